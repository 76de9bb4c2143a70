/*
 * Shows a dialog for the shared pop-up value, with either an image or a looping video depending on
 * its content URL. Taps on the content or the explore button release the player, pass the link's
 * URL to processScheme and dismiss the dialog. The fragment reads the value through
 * PopUpDialogViewModel and fills its views once, guarded by an AtomicBoolean. It builds and
 * releases its ExoPlayer in lifecycle callbacks chosen by SDK level, saving the playback position
 * and item index on release so that the next player resumes there.
 */
package com.norlelio.pavilionbj

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Util
import com.norlelio.pavilionbj.databinding.DialogPopUpBinding
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.tools.isImageUrl
import com.norlelio.pavilionbj.tools.isVideoUrl
import com.norlelio.pavilionbj.tools.loadImage
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.processScheme
import com.norlelio.pavilionbj.tools.toPx
import java.util.concurrent.atomic.AtomicBoolean

class PopUpDialog : DialogFragment() {
    private lateinit var viewModel: PopUpDialogViewModel
    private lateinit var binding: DialogPopUpBinding

    /**
     * Null whenever no player is held; initializePlayer builds one only while this is null, and
     * releasePlayer sets it back to null.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Saved by releasePlayer and passed to seekTo when the next player is built; both start at 0,
     * the start of the first item.
     */
    private var playbackPosition: Long = 0
    private var currentWindow = 0

    /**
     * Flipped on the first non-null pop-up value, so later emissions do not rebind the views or
     * start a second player.
     */
    private val isCreated = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel =
            ViewModelProvider(this).get(PopUpDialogViewModel::class.java)

        dialog?.window?.setDimAmount(0.85f)

        binding = DialogPopUpBinding.inflate(inflater)
        // Lets binding expressions in the layout observe LiveData against this fragment's
        // lifecycle.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.popUp.observe(viewLifecycleOwner, Observer { it ->
            it?.let { popUp ->
                if (isCreated.compareAndSet(false, true)) {
                    binding.ivImage.visibility = if (popUp.content.isImageUrl()) View.VISIBLE else View.GONE
                    binding.ivImage.loadImage(popUp.content)
                    binding.pvVideo.visibility = if (popUp.content.isVideoUrl()) View.VISIBLE else View.GONE
                    if (popUp.content.isVideoUrl()) {
                        initializePlayer(popUp.content!!)
                    }
                    // The button shows only when linkTo is set, but the content area is tappable
                    // either way and then passes a null Uri to processScheme.
                    binding.btnExploreNow.visibility = if (popUp.linkTo != null) View.VISIBLE else View.GONE
                    binding.btnExploreNow.setOnClickListener {
                        // The player is released before leaving so that playback stops and its
                        // position is saved.
                        releasePlayer()
                        processScheme(popUp.linkTo?.url?.toUri())
                        dialog?.dismiss()
                    }
                    binding.llContent.setOnClickListener {
                        releasePlayer()
                        processScheme(popUp.linkTo?.url?.toUri())
                        dialog?.dismiss()
                    }
                }
            }
        })

        // Tapping the outer layout only closes the dialog and does not follow the link.
        binding.clMainLayout.setOnClickListener {
            dialog?.dismiss()
        }

        binding.btnClose.setOnClickListener {
            dialog?.dismiss()
        }
    }

    override fun onDestroy() {
        // Unless the activity is changing configuration, this clears the shared value, so observers
        // receive null and show nothing; the observer above skips null values.
        if (activity?.isChangingConfigurations != true) {
            DataRepository.popUp.value = null
        }
        super.onDestroy()
    }

    // From API 24 the player lives between onStart and onStop, below it between onResume and onPause
    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            // Starts the player only when the pop-up value has already arrived; initializePlayer
            // ignores content that is not a video.
            viewModel.popUp.value?.content?.let { content -> initializePlayer(content) }
        }
    }

    override fun onResume() {
        super.onResume()
        // The full-width, content-height window gets a transparent inset background that leaves a
        // margin of 20f, converted by toPx, on each side.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20f.toPx()))

        // From API 24 this also covers the case where onStart found no value yet, so the player
        // still starts once the value is present.
        if (Util.SDK_INT < Build.VERSION_CODES.N || exoPlayer == null) {
            viewModel.popUp.value?.content?.let { content -> initializePlayer(content) }
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    private fun initializePlayer(videoUrl: String) {
        // Skipped when a player exists or the URL is not a video, so repeated lifecycle calls do
        // not create duplicates.
        if (exoPlayer == null && videoUrl.isVideoUrl()) {
            exoPlayer = ExoPlayer.Builder(App.context).build().also { exoPlayer ->
                exoPlayer.setMediaItem(MediaItem.fromUri(videoUrl))
                exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
                exoPlayer.playWhenReady = true
                // Seeking before prepare restores the saved window and position, and
                // REPEAT_MODE_ALL loops the single item.
                exoPlayer.seekTo(currentWindow, playbackPosition)
                exoPlayer.prepare()
            }
            binding.pvVideo.player = exoPlayer
        }
    }

    private fun releasePlayer() {
        exoPlayer?.run {
            // Read before release so that the next initializePlayer can seek to the same spot.
            playbackPosition = currentPosition
            currentWindow = this.currentMediaItemIndex
            playWhenReady = false
            this.release()
        }
        exoPlayer = null
    }
}
