/*
 * Lists recharge detail entries: each row inflates item_recharge_detail into a BindingHolder, and
 * bindData hands the RechargeDetailItemUIState to the generated binding, leaving formatting to the
 * layout.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.databinding.ItemRechargeDetailBinding;

import java.util.List;

import ui.list.ListItemAdapter;
import app.ui.state.RechargeDetailItemUIState;
import binding.BindingHolder;

/**
 * 充值明细适配器
 */
public final class RechargeDetailAdapter extends ListItemAdapter {

    /**
     * Items must be RechargeDetailItemUIState, since bindData casts each one to that type.
     */
    public RechargeDetailAdapter(List<RechargeDetailItemUIState> dataList) {
        super(dataList);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup, int ignore) {
        // The third argument is unused; all rows share one layout.
        return new BindingHolder(viewGroup, R.layout.item_recharge_detail);
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Object item) {
        BindingHolder bindingHolder = (BindingHolder) holder;
        RechargeDetailItemUIState itemState = (RechargeDetailItemUIState) item;
        // Null entries skip binding and leave a recycled row's previous data on screen.
        if (itemState != null) {
            ((ItemRechargeDetailBinding) bindingHolder.getBinding()).setData(itemState);
        }
    }
}
