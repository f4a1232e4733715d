/*
 * Feeds a list of ContactUsItemUIState rows to a RecyclerView: each row is inflated from
 * item_contact_way_jump into a BindingHolder, and bindData passes the row's state to the generated
 * binding, which fills the views.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.databinding.ItemContactWayJumpBinding;

import java.util.List;

import ui.list.ListItemAdapter;
import app.ui.state.ContactUsItemUIState;
import binding.BindingHolder;

public final class ContactWayJumpAdapter extends ListItemAdapter {

    public ContactWayJumpAdapter(List<ContactUsItemUIState> dataList) {
        super(dataList);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup, int position) {

        return new BindingHolder(viewGroup, R.layout.item_contact_way_jump);
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Object item) {
        BindingHolder bindingHolder = (BindingHolder) holder;
        ContactUsItemUIState itemState = (ContactUsItemUIState) item;
        // A null item skips the set, so a recycled holder keeps whatever state it last showed.
        if (itemState != null) {
            ((ItemContactWayJumpBinding) bindingHolder.getBinding()).setItem(itemState);
        }
    }
}
