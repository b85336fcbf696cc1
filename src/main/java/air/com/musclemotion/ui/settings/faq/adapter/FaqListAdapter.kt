/*
 * Shows FAQ items in a RecyclerView as three kinds of row: headers, expandable questions and a
 * closing contact row. Layout resource IDs serve as view types, so the type chosen for an item
 * also selects the binding inflated for it. Question and header rows render their text as HTML
 * through their own spanner. All user actions go back through the callback passed in. New lists
 * are diffed against old ones by id and by full equality.
 */
package air.com.musclemotion.ui.settings.faq.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemFaqHeaderBinding
import air.com.musclemotion.databinding.ItemFaqQuestionBinding
import air.com.musclemotion.databinding.ItemFaqStillHaveQuestionsBinding
import air.com.musclemotion.ui.settings.faq.model.FaqItem
import air.com.musclemotion.utils.helpers.TextLinkMovementMethod
import air.com.musclemotion.utils.helpers.html_spanner.HtmlListHandler
import air.com.musclemotion.utils.helpers.html_spanner.HtmlTagHandler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import net.nightwhistler.htmlspanner.HtmlSpanner

class FaqListAdapter(
    private val callback: FaqListAdapterCallback
) : ListAdapter<FaqItem, RecyclerView.ViewHolder>(diff) {

    companion object {
        private val diff: DiffUtil.ItemCallback<FaqItem> =
            object : DiffUtil.ItemCallback<FaqItem>() {
                // Items with the same id count as the same row, so a toggled question is rebound
                // in place rather than removed and re-added.
                override fun areItemsTheSame(
                    oldItem: FaqItem,
                    newItem: FaqItem
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: FaqItem,
                    newItem: FaqItem
                ): Boolean {
                    // Any changed field, such as the expanded flag, marks the row for rebinding.
                    return oldItem == newItem
                }
            }
    }

    override fun getItemViewType(position: Int): Int {
        // Anything that is neither a question nor the closing item is treated as a header.
        return when (getItem(position)) {
            is FaqItem.Question -> R.layout.item_faq_question
            is FaqItem.StillHaveQuestion -> R.layout.item_faq_still_have_questions
            else -> R.layout.item_faq_header
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The casts rely on the view type chosen from the same item. The closing row has nothing
        // to bind because its click is wired when it is created.
        if (holder is FaqQuestionViewHolder) {
            holder.bind(item as FaqItem.Question)
        } else if (holder is FaqHeaderViewHolder) {
            holder.bind(item as FaqItem.Header)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_faq_question -> {
                val binding = ItemFaqQuestionBinding.inflate(inflater, parent, false)
                FaqQuestionViewHolder(binding)
            }
            R.layout.item_faq_still_have_questions -> {
                val binding = ItemFaqStillHaveQuestionsBinding.inflate(inflater, parent, false)
                FaqStillHaveQuestion(binding)
            }
            else -> {
                val binding = ItemFaqHeaderBinding.inflate(inflater, parent, false)
                FaqHeaderViewHolder(binding)
            }
        }
    }

    inner class FaqQuestionViewHolder(
        private val binding: ItemFaqQuestionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the last bound item, so the link listener, installed once, reports the question
         * currently shown even after the holder is recycled.
         */
        private var questionItem: FaqItem.Question? = null

        private val htmlSpanner = HtmlSpanner()

        init {
            // The handlers are registered once per holder, so bind only has to parse. They cover
            // underline, strike-through and list tags.
            htmlSpanner.registerHandler("u", HtmlTagHandler())
            htmlSpanner.registerHandler("del", HtmlTagHandler())
            htmlSpanner.registerHandler("ul", HtmlListHandler())
            htmlSpanner.registerHandler("ol", HtmlListHandler())
            htmlSpanner.registerHandler("li", HtmlListHandler())

            binding.tvAnswer.movementMethod = TextLinkMovementMethod {
                questionItem?.let { question -> callback.onLinkClick(question) }
            }
        }

        fun bind(question: FaqItem.Question) {
            questionItem = question

            binding.tvQuestionTitle.text = htmlSpanner.fromHtml(question.question)
            binding.tvAnswer.text = htmlSpanner.fromHtml(question.answer)
            // Collapsed answers are removed from the layout, and the arrow turns 180 degrees when
            // the question is expanded.
            binding.tvAnswer.visibility = if (question.isExpanded) View.VISIBLE else View.GONE
            binding.ivArrow.rotation = if (question.isExpanded) 180f else 0f
            // Replaced on every bind so that the click reports the item now shown.
            binding.root.setOnClickListener {
                callback.onQuestionClick(question)
            }
        }
    }

    inner class FaqHeaderViewHolder(
        private val binding: ItemFaqHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        private val htmlSpanner = HtmlSpanner()

        init {
            // Only inline tags are handled here; header rows get no list handlers.
            htmlSpanner.registerHandler("u", HtmlTagHandler())
            htmlSpanner.registerHandler("del", HtmlTagHandler())
        }

        fun bind(header: FaqItem.Header) {
            binding.tvHeader.text = htmlSpanner.fromHtml(header.text)
        }
    }

    inner class FaqStillHaveQuestion(
        private val binding: ItemFaqStillHaveQuestionsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once in init because the action does not depend on any item.
            binding.buttonConcatUs.setOnClickListener {
                callback.onContactUsClick()
            }
        }
    }
}
