package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.databinding.ItemFeedbackQuestionTypeBinding;

import java.util.List;

import listadapter.ListItemAdapter;
import app.ui.state.FeedbackTypeItemUIState;
import viewholder.BindingHolder;

/**
 * Single-choice list: only the row whose position equals selectedPosition is drawn as checked.
 * selectedPosition starts at 0, so the first row begins checked.
 */
public final class FeedbackQuestionTypeAdapter extends ListItemAdapter {

    /**
     * 当前选中的位置
     */
    public int selectedPosition;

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
            ItemFeedbackQuestionTypeBinding binding = (ItemFeedbackQuestionTypeBinding) bindingHolder.binding;
            binding.setText(itemState.content);
            // The checked state follows the adapter position, not the item, so after changing
            // selectedPosition both the old and the new row must be rebound.
            binding.setChecked(position == selectedPosition);
        }
    }
}
