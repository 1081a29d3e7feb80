/*
 * Shows one product chat. It wires the back button, reply close, pull to refresh and message input
 * to the view model, then starts loading with the topic id. It then draws what the view model
 * sends back: the topic card, the empty state, the reply bar and the refresh state. The adapter is
 * set before initData, so the messages that the view model puts into it appear without further
 * wiring.
 */
package ru.oblavia.android.ui.main.chat.details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ru.oblavia.android.R;
import ru.oblavia.android.data.response.InspectionResponse;
import ru.oblavia.android.data.response.MessageResponse;
import ru.oblavia.android.data.response.TopicResponse;
import ru.oblavia.android.databinding.ActivityChatDetailsBinding;
import ru.oblavia.android.injection.scopes.PerActivity;
import ru.oblavia.android.ui.base.BaseActivity;
import ru.oblavia.android.ui.inspection.details.InspectionViewModel;
import ru.oblavia.android.ui.main.chat.details.message.MessagesAdapter;

/**
 * Chat about a product: the card of the discussed inspection, its messages and the input. The
 * topic id comes in the arguments under "id".
 */
@PerActivity
public class ChatDetailsActivity extends BaseActivity<ActivityChatDetailsBinding, ChatDetailsMvvm.ViewModel>
        implements ChatDetailsMvvm.MView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setAndBindContentView(savedInstanceState, R.layout.activity_chat_details);

        binding.messagesList.setAdapter(viewModel.getAdapter());
        binding.ivBack.setOnClickListener(v -> viewModel.onBackClick());
        binding.replyClose.setOnClickListener(v -> viewModel.onReplyCloseClick());
        binding.swipeRefresh.setOnRefreshListener(viewModel::loadData);
        binding.messageInput.setInputListener(viewModel::sendMessage);
        // Requires the intent to carry the EXTRA_ARG bundle; a bundle without an id reads as 0,
        // the default of Bundle.getInt.
        viewModel.initData(getIntent().getBundleExtra(EXTRA_ARG).getInt("id"));
    }

    @Override
    public void showTopic(TopicResponse.Data topic) {
        binding.tvTextName.setText(topic.getCosmeticName());
        // Brand and product type are optional: a null object or a null name hides its line instead
        // of leaving an empty gap.
        setOptional(binding.tvBrand, topic.getBrand() == null ? null : topic.getBrand().getName());
        setOptional(binding.tvProductType, topic.getProductType() == null ? null : topic.getProductType().getName());
        binding.tvCountLike.setText(String.valueOf(topic.getLikes()));
        binding.tvCountDislike.setText(String.valueOf(topic.getDislikes()));
        binding.tvCountView.setText(String.valueOf(topic.getViews()));
        String url = InspectionResponse.ProductImage.address(topic.getProductImage());
        InspectionViewModel.loadImageUrl(binding.roundedPhoto, url);
        // The placeholder is shown only when there is no image address and is hidden otherwise.
        binding.emptyPhoto.setVisibility(url == null ? View.VISIBLE : View.GONE);
    }

    private static void setOptional(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showMessages(boolean empty) {
        binding.textChatEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Scrolls to the newest message after every load and after every sent message.
        binding.messagesList.scrollToLast();
    }

    @Override
    public void showReply(MessageResponse.Data message) {
        // The old author and text stay in the hidden layout; they are overwritten the next time a
        // message is set.
        binding.replyLayout.setVisibility(message == null ? View.GONE : View.VISIBLE);
        if (message != null) {
            binding.replyAuthor.setText(MessagesAdapter.author(message));
            binding.replyText.setText(message.getText());
        }
    }

    @Override
    public void stopRefreshing() {
        binding.swipeRefresh.setRefreshing(false);
    }
}
