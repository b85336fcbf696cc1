/*
 * Turns the repository's FAQ data into the list shown on the FAQ screen and exposes it as a
 * read-only state flow. Collection starts in init. Each emission becomes headers, questions and a
 * closing item, taken from the "Settings" area only. Question clicks rewrite the expanded flags in
 * the current list and emit the result. Question numbers are read from that same list.
 */
package air.com.musclemotion.ui.settings.faq

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.model.faq.FaqDomain
import air.com.musclemotion.domain.repository.FaqRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.settings.faq.model.FaqItem
import air.com.musclemotion.utils.helpers.formatHtmlText

import android.net.Uri

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class FaqViewModel @Inject constructor(
    private val logger: Logger,
    private val preferencesRepository: PreferencesRepository,
    private val faqRepository: FaqRepository
) : BaseViewModel(logger) {

    /**
     * Starts empty, so observers see no items until the repository first emits.
     */
    private val _faqList = MutableStateFlow<List<FaqItem>>(emptyList())
    val faqList = _faqList.asStateFlow()

    var faqClicked = mutableSetOf<String>()

    var contactUsEntryPoint: String? = null
    var contactUsClicked = false

    init {
        observeFaqFromDb()
    }

    /**
     * Each emission replaces the whole list, including any items changed by onQuestionClick.
     */
    private fun observeFaqFromDb() = launch {
        faqRepository.getFaq().collect {
            _faqList.emit(prepareFaqList(it))
        }
    }

    // Only the "Settings" area is shown, followed by the "still have questions" item
    private fun prepareFaqList(faq: FaqDomain): MutableList<FaqItem> {
        val list = mutableListOf<FaqItem>()
        val areaName = "Settings"

        // If the area is missing, only the closing item is added. Otherwise each category adds a
        // header and then its questions: one category with two questions gives Header, Question,
        // Question, StillHaveQuestion.
        faq.areas.find { it.name == areaName }?.categories?.forEach { category ->
            list.add(FaqItem.Header("category_${category.id}", category.name.formatHtmlText()))
            category.questions.forEach { question ->
                list.add(
                    FaqItem.Question(
                        "question_${question.id}",
                        categoryId = category.id,
                        question = question.question.formatHtmlText(),
                        answer = question.answer.formatHtmlText()
                    )
                )
            }
        }
        list.add(FaqItem.StillHaveQuestion)

        return list
    }

    fun getLogFilePath(): Uri {
        return logger.getLogFilePath(false)
    }

    fun getQuestionNumber(question: FaqItem.Question): Int {
        // Headers and the closing item are skipped, so numbering counts questions only and starts
        // at 1; an item not found by equality gives 0.
        val questionList = _faqList.value.filterIsInstance<FaqItem.Question>()
        return questionList.indexOf(question) + 1
    }

    fun getUserEmail() = preferencesRepository.getUserEmail()

    // Toggles the clicked question and collapses all others
    fun onQuestionClick(question: FaqItem.Question) = launch {
        _faqList.emit(_faqList.value.map { item ->
            if (item is FaqItem.Question) {
                // Only the matching question that is currently collapsed becomes expanded.
                // Clicking an expanded one collapses it as well, leaving none open.
                val isExpanded =
                    item.itemId == question.id && item.categoryId == question.categoryId && !item.isExpanded
                return@map item.copy(isExpanded = isExpanded)
            }
            return@map item
        })
    }
}
