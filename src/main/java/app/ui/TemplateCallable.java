/*
 * Adapts a TemplateViewModel handler for one TemplateContent into a no-argument Kotlin function.
 * Index 0 calls handleContentTap, and any other index calls handleContentClick. Both handlers
 * receive the content first and the model second, and invoke returns the handler's result.
 */
package app.ui;

import cn.prirorel.netslsj.data.api.TemplateContent;
import cn.prirorel.netslsj.viewmodel.TemplateViewModel;

import kotlin.jvm.functions.Function0;

public final class TemplateCallable implements Function0 {

    /**
     * Fixed at construction. Only 0 is treated specially.
     */
    public final int index;

    public final TemplateContent content;

    public final TemplateViewModel model;

    public TemplateCallable(TemplateContent content, TemplateViewModel model,int index) {
        this.index = index;
        this.content = content;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (index){
            case 0:
                return TemplateViewModel.handleContentTap(content, model);
            default:
                return TemplateViewModel.handleContentClick(content, model);
        }
    }
}
