/*
 * Routes a drama click to one of five TemplateViewModel handlers, chosen by the index fixed at
 * construction: 0 banner, 1 list, 2 concat, 3 grid. Each handler receives the model and the drama,
 * and invoke returns its result.
 */
package app.ui;

import cn.prirorel.netslsj.data.api.BasicDrama;
import cn.prirorel.netslsj.viewmodel.TemplateViewModel;

import kotlin.jvm.functions.Function0;

public final class TemplateDramaCallable implements Function0 {

    public final int index;

    public final TemplateViewModel model;

    public final BasicDrama drama;

    public TemplateDramaCallable(TemplateViewModel model, BasicDrama drama,int index) {
        this.index = index;
        this.model = model;
        this.drama = drama;
    }



    @Override
    public final Object invoke() {
        switch (index){
            case 0:
                return TemplateViewModel.handleBannerDramaClick(model, drama);
            case 1:
                return TemplateViewModel.handleListDramaClick(model, drama);
            case 2:
                return TemplateViewModel.handleConcatDramaClick(model, drama);
            case 3:
                return TemplateViewModel.handleGridDramaClick(model, drama);
            // Index 4 and every value outside 0 to 3, including negatives, reach the slide
            // handler. An index out of range therefore never raises an error.
            default:
                return TemplateViewModel.handleSlideDramaClick(model, drama);
        }
    }
}
