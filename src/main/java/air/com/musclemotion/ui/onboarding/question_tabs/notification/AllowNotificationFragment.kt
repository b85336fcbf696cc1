package air.com.musclemotion.ui.onboarding.question_tabs.notification

import air.com.musclemotion.databinding.FragmentAllowNotificationBinding
import air.com.musclemotion.ui.onboarding.callback.OnboardingQuestionCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Last onboarding question: asks for the notification permission. The request itself is made by
 * the parent IntroductionFragment when Next is pressed.
 */
class AllowNotificationFragment : Fragment(), OnboardingQuestionCallback {
    override val questionId: Int = 4

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentAllowNotificationBinding.inflate(inflater, container, false).root
}
