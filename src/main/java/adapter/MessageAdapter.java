/*
 * Shows messages in a RecyclerView: createViewHolder wraps the item_message layout in a
 * BindingHolder, and bindData sets each MessageItemUIState as the binding's data, so the layout
 * decides what each field looks like.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.databinding.ItemMessageBinding;

import java.util.List;

import ui.list.ListItemAdapter;
import app.ui.state.MessageItemUIState;
import binding.BindingHolder;

public final class MessageAdapter extends ListItemAdapter {
    /**
     * The list must hold MessageItemUIState objects; bindData casts each item to it.
     */
    public MessageAdapter(List<MessageItemUIState> dataList) {
        super(dataList);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup, int position) {
        return new BindingHolder(viewGroup, R.layout.item_message);
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Object item) {
        // Safe to cast because every holder here comes from createViewHolder above.
        BindingHolder bindingHolder = (BindingHolder) holder;
        MessageItemUIState itemState = (MessageItemUIState) item;
        // When the item is null, no data is set, so a reused row keeps its old contents.
        if (itemState != null) {
            ((ItemMessageBinding) bindingHolder.getBinding()).setData(itemState);
        }
    }
}
