/*
 * One list adapter class drives four kinds of rows, picked once by the constructor's `viewType`: 0
 * gives FAQ topics, 1 gives question-and-answer rows, 2 gives notifications, and any other value
 * gives HTML text rows. `onCreateViewHolder` and `onBindViewHolder` switch on that same field, so
 * the holder created and the holder cast always match. The `type` argument RecyclerView passes is
 * ignored. Each topic row builds a nested adapter in mode 1 for its questions. Tapping a question
 * goes through `HelpClickListener`, which flips the item's selected flag and requests a rebind of
 * that row, and the bind step then animates the expand or collapse.
 */
package app.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.ExpandCollapseAnimation;
import app.binding.DateInputBinding;
import app.binding.ReviewBinding;
import app.binding.TabBinding;
import app.binding.TitleBinding;
import app.notification.ui.NotificationSwipeViewHolder;
import app.queue.QueueScopeHolder;

import com.airbnb.epoxy.w_2;
import com.google.android.material.textview.MaterialTextView;
import com.zenretix.customer.R;
import com.zenretix.customer.component.SwipeHolder;
import com.zenretix.domain.type.models.master.Faq;
import com.zenretix.domain.type.models.master.QAndA;
import com.zenretix.domain.type.models.notification.Notification;

import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class HelpAdapter extends ListAdapter {
    /**
     * Fixed for the adapter's lifetime, so every row in one adapter is the same kind.
     */
    public final int viewType;

    public HelpAdapter(int viewType) {
        // The diff item callback is chosen from `viewType`: 1 gives `w_2(8)`, 2 gives `w_2(9)`, 3
        // gives `w_2(18)`, and anything else, including 0, gives `w_2(7)`.
        super(viewType != 1 ? viewType != 2 ? viewType != 3 ? new w_2(7) : new w_2(18) : new w_2(9) : new w_2(8));
        this.viewType = viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int mode = this.viewType;
        // Starts as 1 and is cleared only in the notification branch for rows that are not last.
        int lastItem = 1;
        switch (mode) {
            case 0:
                FaqTopicHolder faqTopicHolder = (FaqTopicHolder) holder;
                Object topicItem = getItem(position);
                Intrinsics.checkNotNullExpressionValue(topicItem, "getItem(...)");
                Faq faq = (Faq) topicItem;
                TabBinding tabBinding = faqTopicHolder.binding;
                ((TextView) tabBinding.ivInputTypeIcon).setText(faq.getTopic());
                // A new nested adapter and layout manager are created on every bind, so rebinding
                // a topic replaces its question list rather than updating it.
                HelpAdapter helpAdapter = new HelpAdapter(1);
                helpAdapter.submitList(faq.getQnaList());
                RecyclerView recyclerView = (RecyclerView) tabBinding.label;
                tabBinding.getRoot().getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(tabBinding.getRoot().getContext()));
                recyclerView.setAdapter(helpAdapter);
                return;
            case 1:
                QnaHolder qnaHolder = (QnaHolder) holder;
                Object qnaItem = getItem(position);
                Intrinsics.checkNotNullExpressionValue(qnaItem, "getItem(...)");
                QAndA qAndA = (QAndA) qnaItem;
                DateInputBinding dateInputBinding = qnaHolder.binding;
                ((TextView) dateInputBinding.tvLabelDate).setText(qAndA.getQuestion());
                TextView textView = (TextView) dateInputBinding.lyInputDateContainer;
                Context context = dateInputBinding.getRoot().getContext();
                Object[] formatArgs = new Object[1];
                String answer = qAndA.getAnswer();
                // A null answer becomes an empty string, so the template never receives null.
                if (answer == null) {
                    answer = "";
                }
                formatArgs[0] = answer;
                String string = context.getString(R.string.template_html, formatArgs);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The answer is shown as HTML parsed in legacy mode, inserted through the
                // `template_html` string resource.
                textView.setText(HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY));
                TextView textView2 = (TextView) dateInputBinding.tvLabelDate;
                // The question's tag holds the last bound selection state, so only changes are animated
                if (!Intrinsics.areEqual((Boolean) textView2.getTag(), qAndA.isSelected())) {
                    ImageView imageView = (ImageView) dateInputBinding.ivRightIcon;
                    Intrinsics.checkNotNullExpressionValue(imageView, "ivArrow");
                    if (qAndA.isSelected()) {
                        // The arrow turns to 180 degrees when expanded and back to 0 when
                        // collapsed, over 200 ms.
                        imageView.animate().setDuration(200).rotation(180.0f);
                    } else {
                        imageView.animate().setDuration(200).rotation(0.0f);
                    }
                    if (qAndA.isSelected()) {
                        // Expanding first measures the answer to get its full height, then sets
                        // height 0 and makes it visible so the animation starts from zero.
                        textView.measure(-1, -2);
                        int measuredHeight = textView.getMeasuredHeight();
                        textView.getLayoutParams().height = 0;
                        textView.setVisibility(0);
                        ExpandCollapseAnimation expandCollapseAnimation = new ExpandCollapseAnimation(textView, measuredHeight, 1);
                        // The duration in milliseconds equals the height in dp; for example, 300
                        // px at density 2.0 gives 150 ms.
                        expandCollapseAnimation.setDuration((long) (((float) measuredHeight) / textView.getContext().getResources().getDisplayMetrics().density));
                        textView.startAnimation(expandCollapseAnimation);
                    } else {
                        // Collapsing reuses the height from the last measure pass rather than
                        // measuring again, and passes flag 0 instead of 1.
                        int measuredHeight2 = textView.getMeasuredHeight();
                        ExpandCollapseAnimation expandCollapseAnimation2 = new ExpandCollapseAnimation(textView, measuredHeight2, 0);
                        expandCollapseAnimation2.setDuration((long) (((float) measuredHeight2) / textView.getContext().getResources().getDisplayMetrics().density));
                        textView.startAnimation(expandCollapseAnimation2);
                    }
                }
                // Stored after any animation, so the next bind of this holder animates only if the
                // selection changed.
                textView2.setTag(Boolean.valueOf(qAndA.isSelected()));
                // Action 0 routes the tap to the question toggle, which uses the position captured
                // at this bind.
                qnaHolder.itemView.setOnClickListener(new HelpClickListener(this, position, 0));
                return;
            case 2:
                NotificationSwipeViewHolder notificationSwipeViewHolder = (NotificationSwipeViewHolder) holder;
                Object notificationItem = getItem(position);
                Intrinsics.checkNotNullExpressionValue(notificationItem, "getItem(...)");
                Notification notification = (Notification) notificationItem;
                // Only the final row keeps `lastItem` as 1; with three notifications, only
                // position 2 does.
                if (position != getCurrentList().size() - 1) {
                    lastItem = 0;
                }
                ReviewBinding reviewBinding = notificationSwipeViewHolder.binding;
                // On the last row this view is made invisible (4) rather than gone, so it still
                // takes up its space.
                if (lastItem != 0) {
                    ((View) reviewBinding.etReview).setVisibility(4);
                } else {
                    ((View) reviewBinding.etReview).setVisibility(0);
                }
                // The unread marker is visible only for unread notifications, and stays invisible
                // (keeping its space) for read ones.
                if (notification.isRead()) {
                    ImageView imageView2 = (ImageView) reviewBinding.viewRoot;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "ivUnread");
                    imageView2.setVisibility(4);
                } else {
                    ImageView imageView3 = (ImageView) reviewBinding.viewRoot;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "ivUnread");
                    imageView3.setVisibility(0);
                }
                ((TextView) reviewBinding.tvRateText).setText(notification.getTitle());
                ((TextView) reviewBinding.tvRateLabel).setText(notification.getContent());
                ((TextView) reviewBinding.scaleRatingBar).setText(notification.getDateTime());
                return;
            default:
                // The default mode binds plain strings, each wrapped in the same HTML template and
                // parsed in legacy mode.
                QueueScopeHolder queueScopeHolder = (QueueScopeHolder) holder;
                Object textItem = getItem(position);
                Intrinsics.checkNotNullExpressionValue(textItem, "getItem(...)");
                String text = (String) textItem;
                MaterialTextView materialTextView = queueScopeHolder.config.tvHeader;
                String string2 = materialTextView.getContext().getString(R.string.template_html, new Object[]{text});
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                materialTextView.setText(HtmlCompat.fromHtml(string2, HtmlCompat.FROM_HTML_MODE_LEGACY));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        int mode = this.viewType;
        // Default resource id used in the error message; each branch replaces it with the first
        // required child it fails to find.
        int missingId = R.id.divider;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflated with `attachToRoot` false, because RecyclerView attaches the row
                // itself.
                View topicView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_topic, parent, false);
                RecyclerView qnaList = (RecyclerView) ViewBindings.findChildViewById(topicView, R.id.rvQandA);
                if (qnaList != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(topicView, R.id.tvTopic);
                    if (textView != null) {
                        TabBinding tabBinding = new TabBinding((LinearLayout) topicView, qnaList, textView, 0);
                        return new FaqTopicHolder(tabBinding);
                    }
                    missingId = R.id.tvTopic;
                } else {
                    missingId = R.id.rvQandA;
                }
                // Reached only when a child is missing; the message names the resource of the
                // first missing view in the order checked.
                throw new NullPointerException("Missing required view with ID: ".concat(topicView.getResources().getResourceName(missingId)));
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View qnaView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qna, parent, false);
                // Children are checked in order: divider, `ivArrow`, `tvAnswer`, `tvQuestion`. If
                // the divider is missing, `missingId` keeps its initial `R.id.divider`.
                View qnaDivider = ViewBindings.findChildViewById(qnaView, R.id.divider);
                if (qnaDivider != null) {
                    int nextId = R.id.ivArrow;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(qnaView, R.id.ivArrow);
                    if (imageView != null) {
                        nextId = R.id.tvAnswer;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(qnaView, R.id.tvAnswer);
                        if (textView2 != null) {
                            int questionId = R.id.tvQuestion;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(qnaView, R.id.tvQuestion);
                            if (textView3 != null) {
                                DateInputBinding dateInputBinding = new DateInputBinding((RelativeLayout) qnaView, qnaDivider, imageView, textView2, textView3, 4);
                                return new QnaHolder(dateInputBinding);
                            }
                            missingId = questionId;
                        } else {
                            missingId = nextId;
                        }
                    } else {
                        missingId = nextId;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(qnaView.getResources().getResourceName(missingId)));
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View notificationView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
                // Children are checked in order: divider, `ivUnread`, `tvDateTime`,
                // `tvDescription`, `tvTitle`. The root must be a `SwipeHolder`, or the cast at
                // binding creation throws.
                View notificationDivider = ViewBindings.findChildViewById(notificationView, R.id.divider);
                if (notificationDivider != null) {
                    int nextId = R.id.ivUnread;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(notificationView, R.id.ivUnread);
                    if (imageView2 != null) {
                        nextId = R.id.tvDateTime;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(notificationView, R.id.tvDateTime);
                        if (textView4 != null) {
                            nextId = R.id.tvDescription;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(notificationView, R.id.tvDescription);
                            if (textView5 != null) {
                                int titleId = R.id.tvTitle;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(notificationView, R.id.tvTitle);
                                if (textView6 != null) {
                                    ReviewBinding reviewBinding = new ReviewBinding((SwipeHolder) notificationView, notificationDivider, imageView2, textView4, textView5, textView6, 4);
                                    return new NotificationSwipeViewHolder(reviewBinding);
                                }
                                missingId = titleId;
                            } else {
                                missingId = nextId;
                            }
                        } else {
                            missingId = nextId;
                        }
                    } else {
                        missingId = nextId;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(notificationView.getResources().getResourceName(missingId)));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // The default mode inflates the terms text row, which needs only its `tvTnC`
                // child.
                View tncView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_join_queue_tnc_text, parent, false);
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(tncView, R.id.tvTnC);
                if (materialTextView != null) {
                    TitleBinding titleBinding = new TitleBinding((LinearLayout) tncView, materialTextView);
                    return new QueueScopeHolder(titleBinding);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(tncView.getResources().getResourceName(R.id.tvTnC)));
        }
    }
}
