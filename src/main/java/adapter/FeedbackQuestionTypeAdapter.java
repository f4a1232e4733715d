/*
 * Lists feedback question types as single-choice rows. The adapter keeps the chosen row index
 * itself in selectedPosition. Each bind draws the row as checked when its position matches that
 * index. A tap moves the index, redraws the list and passes the tapped state to item1Listener.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.databinding.ItemFeedbackQuestionTypeBinding;

import java.util.List;

import ui.list.ListItemAdapter;
import app.ui.state.FeedbackTypeItemUIState;
import binding.BindingHolder;

public final class FeedbackQuestionTypeAdapter extends ListItemAdapter {

    /**
     * 当前选中的位置
     */
    public int selectedPosition;

    /** Told the type of a tapped row. */
    public kotlin.jvm.functions.Function1<FeedbackTypeItemUIState, kotlin.Unit> item1Listener;

    public FeedbackQuestionTypeAdapter(List<FeedbackTypeItemUIState> dataList) {
        super(dataList);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup, int position) {
        return new BindingHolder(viewGroup, R.layout.item_feedback_question_type);
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Object item) {
        BindingHolder bindingHolder = (BindingHolder) holder;
        FeedbackTypeItemUIState itemState = (FeedbackTypeItemUIState) item;
        if (itemState != null) {
            ItemFeedbackQuestionTypeBinding binding = (ItemFeedbackQuestionTypeBinding) bindingHolder.getBinding();
            binding.setText(itemState.content);
            // selectedPosition starts at 0, so the first row shows checked until a tap or outside
            // code changes it.
            binding.setChecked(position == selectedPosition);
            // A tap checks this row (and unchecks the old one) and reports its type.
            holder.itemView.setOnClickListener(v -> {
                selectedPosition = position;
                // A full rebind is what clears the old check: with selectedPosition 2, tapping row
                // 0 sets it to 0, and on rebind row 2 compares 2 == 0 and shows unchecked.
                notifyDataSetChanged();
                // The listener is optional; without one, a tap still moves the check.
                if (item1Listener != null) {
                    item1Listener.invoke(itemState);
                }
            });
        }
    }
}
