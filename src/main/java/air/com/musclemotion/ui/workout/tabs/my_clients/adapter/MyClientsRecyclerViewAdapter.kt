/*
 * Shows a list of trainee previews in a RecyclerView and sends taps back to the
 * MyClientItemCallback given at construction. Each row loads a circle-cropped avatar with a
 * progress spinner and shows the trainee's name, plan count and join date. Each row also has a
 * popup context menu that can delete or invite the trainee. ListAdapter diffs each submitted list
 * with the companion diff, which matches rows by trainee id and compares their contents with ==.
 * The shared date formatter and the icon fade helper live on the adapter, and every view holder
 * uses them.
 */
package air.com.musclemotion.ui.workout.tabs.my_clients.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemMyClientBinding
import air.com.musclemotion.ui.workout.tabs.my_clients.model.TraineePreview

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.PopupMenu

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyClientsRecyclerViewAdapter(
    private val myClientsCallback: MyClientItemCallback
) : ListAdapter<TraineePreview, MyClientsRecyclerViewAdapter.ViewHolder>(diff) {

    /**
     * One formatter serves every row and keeps the default locale in effect when the adapter is
     * built. It prints two-digit day, month and year separated by slashes.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yy", Locale.getDefault())

    /**
     * Animates image change.
     * */
    private fun animateImage(imageView: ImageView, @DrawableRes newImageRes: Int) {
        // Stops any fade still running on the button before a new one starts, so opening and
        // dismissing the menu quickly does not stack animations.
        imageView.clearAnimation()
        val anim = AnimationUtils.loadAnimation(imageView.context, R.anim.image_fadeout)
        anim.setAnimationListener(object : Animation.AnimationListener {
            // The drawable is swapped only once the fade-out has ended, so the old icon disappears
            // before the new one is set.
            override fun onAnimationEnd(animation: Animation) {
                imageView.setImageResource(newImageRes)
            }

            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        imageView.startAnimation(anim)
    }

    /**
     * Inner, so each holder can reach the adapter's callback, formatter and animateImage.
     */
    inner class ViewHolder(
        private val binding: ItemMyClientBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every bind, including for recycled holders, so the click listeners, image
         * request and popup menu are rebuilt each time for the current trainee.
         */
        fun bind(trainee: TraineePreview) = with(binding) {
            itemView.setOnClickListener {
                onTraineeItemClicked(this@MyClientsRecyclerViewAdapter, trainee, it)
            }

            // The request runs asynchronously into avatar. The listener shows the spinner on start
            // and hides it on success or error, while a cancel leaves the spinner as it is.
            val imageLoader = Coil.imageLoader(avatar.context)
            val request = ImageRequest.Builder(avatar.context)
                .data(trainee.picture)
                .target(avatar)
                .apply {
                    transformations(CircleCropTransformation())
                    // If loading fails, avatar shows the profile placeholder in place of the
                    // picture.
                    error(R.drawable.ic_profile_holder)
                    listener(object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {
                            avatarProgress.visibility = View.VISIBLE
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            avatarProgress.visibility = View.GONE
                        }

                        override fun onCancel(request: ImageRequest) {
                        }

                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            avatarProgress.visibility = View.GONE
                        }
                    })
                }
                .build()
            imageLoader.enqueue(request)

            traineeName.text = trainee.name
            // The plan count goes into the plans string resource, so an empty plans list shows 0.
            plansCount.text = root.resources.getString(R.string.plans, trainee.plans.size)
            // Date treats createdAt as milliseconds since the epoch.
            sinceDate.text = root.resources.getString(
                R.string.since,
                dateFormat.format(Date(trainee.createdAt))
            )

            configMenu(trainee)
        }

        /**
         * Each bind builds a fresh PopupMenu, themed through the wrapper, that is tied to this
         * row's trainee.
         */
        private fun configMenu(trainee: TraineePreview) = with(binding) {
            val ctx = ContextThemeWrapper(
                root.context, R.style.TraineesContextMenu
            )
            val popupMenu = PopupMenu(ctx, menuBtn)
            popupMenu.menuInflater.inflate(R.menu.trainees_adapter_context_menu, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.item_delete ->
                        myClientsCallback.onDeleteTraineeClicked(trainee.id)

                    R.id.item_invite ->
                        myClientsCallback.onSendInvitationClicked(trainee.email)
                }

                // Returning true marks every menu click as handled, including item ids that match
                // neither branch.
                true
            }
            // Dismissing the menu, whether by choosing an item or tapping outside it, fades the
            // button back to the more icon.
            popupMenu.setOnDismissListener {
                animateImage(menuBtn, R.drawable.ic_more_horizontal)
            }

            // Forces the popup to show item icons through its hidden helper.
            try {
                val field = PopupMenu::class.java.getDeclaredField("mPopup")
                field.isAccessible = true
                val menuPopupHelper = field.get(popupMenu)
                if (menuPopupHelper != null) {
                    val setForceIcons = menuPopupHelper.javaClass.getDeclaredMethod(
                        "setForceShowIcon", Boolean::class.java
                    )
                    setForceIcons?.invoke(menuPopupHelper, true)
                }
            } catch (e: Exception) {
                // Without the helper the menu still opens on a tap, only without its icons.
            }

            menuBtn.setOnClickListener {
                showPopupMenu(
                    this@MyClientsRecyclerViewAdapter,
                    this,
                    popupMenu,
                    it
                )
            }
        }

        private fun showPopupMenu(
            adapter: MyClientsRecyclerViewAdapter,
            binding: ItemMyClientBinding,
            popupMenu: PopupMenu,
            view: View
        ) {
            with(binding) {
                // The button fades to the close icon before the popup opens, and the dismiss
                // listener reverses this.
                adapter.animateImage(menuBtn, R.drawable.ic_close_popup)
                popupMenu.show()
            }
        }

        private fun onTraineeItemClicked(
            adapter: MyClientsRecyclerViewAdapter,
            trainee: TraineePreview, view: View
        ) {
            adapter.myClientsCallback.onItemClicked(trainee.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemMyClientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // currentList holds the list last submitted to the ListAdapter, so position indexes into
        // that list.
        holder.bind(currentList[position])
    }

    companion object {
        val diff: DiffUtil.ItemCallback<TraineePreview> = object : DiffUtil.ItemCallback<TraineePreview>() {
            override fun areItemsTheSame(oldItem: TraineePreview, newItem: TraineePreview): Boolean {
                // Rows count as the same item when their trainee ids match, even if other fields
                // have changed.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: TraineePreview,
                newItem: TraineePreview
            ): Boolean {
                // A row is redrawn only when the new preview is not == to the old one.
                return oldItem == newItem
            }
        }
    }
}
