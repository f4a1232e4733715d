/*
 * Lists gold coin detail entries: each row is a BindingHolder around item_gold_coin_detail, and
 * binding gives the row's GoldCoinDetailItemUIState to the generated binding's data variable,
 * leaving all display to the layout.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.databinding.ItemGoldCoinDetailBinding;

import java.util.List;

import ui.list.ListItemAdapter;
import app.ui.state.GoldCoinDetailItemUIState;
import binding.BindingHolder;

/**
 * 金币明细列表适配器
 */
public final class GoldCoinDetailAdapter extends ListItemAdapter {

    public GoldCoinDetailAdapter(List<GoldCoinDetailItemUIState> dataList) {
        super(dataList);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup, int position) {
        return new BindingHolder(viewGroup, R.layout.item_gold_coin_detail);
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Object item) {
        // This cast holds because createViewHolder only ever builds BindingHolder instances.
        BindingHolder bindingHolder = (BindingHolder) holder;
        GoldCoinDetailItemUIState itemState = (GoldCoinDetailItemUIState) item;
        // A null entry leaves the recycled row's previous data bound.
        if (itemState != null) {
            ((ItemGoldCoinDetailBinding) bindingHolder.getBinding()).setData(itemState);
        }
    }
}
