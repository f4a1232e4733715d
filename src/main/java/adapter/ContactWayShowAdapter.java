/*
 * Shows contact entries in a RecyclerView: every row uses the item_contact_way_show layout inside
 * a BindingHolder, and binding only hands each ContactUsItemUIState to the layout's generated
 * binding.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.databinding.ItemContactWayShowBinding;

import java.util.List;

import ui.list.ListItemAdapter;
import app.ui.state.ContactUsItemUIState;
import binding.BindingHolder;

/**
 * 联系方式展示
 */
public final class ContactWayShowAdapter extends ListItemAdapter {


    public ContactWayShowAdapter(List<ContactUsItemUIState> dataList) {
        super(dataList);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup, int position) {
        // The position argument goes unused, since every row shares this one layout.
        return new BindingHolder(viewGroup, R.layout.item_contact_way_show);
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Object item) {
        BindingHolder bindingHolder = (BindingHolder) holder;
        ContactUsItemUIState itemState = (ContactUsItemUIState) item;
        // For a null item nothing is set, so a reused holder keeps its earlier contents.
        if (itemState != null) {
            ((ItemContactWayShowBinding) bindingHolder.getBinding()).setItem(itemState);
        }
    }
}
