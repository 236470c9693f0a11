/*
 * Shows the logo animation for three seconds and then opens the logon screen. The layout is bound
 * and the animation starts first. A CountDownTimer then navigates through the App navigator and
 * finishes the splash screen.
 */
package uz.smartbusstation.android.activities.launcher

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import uz.smartbusstation.android.App
import uz.smartbusstation.android.R
import uz.smartbusstation.android.basic.BasicActivity

class SplashActivity : BasicActivity() {

    @BindView(R.id.image_view_logo)
    lateinit var mImageViewLogo: ImageView

    private var mTimer: CountDownTimer? = null

    override fun setupAppbar() {
        mAppbarLayout.visibility = View.GONE
        mToolbar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        initView()
    }

    private fun initView() {
        ButterKnife.bind(this)
        animateLogo()
        // The timer runs for 3000 ms and ticks every 1000 ms. onFinish runs once, after about
        // three seconds.
        mTimer = object : CountDownTimer(3000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Prints an empty line on each tick and does nothing else.
                println()
            }

            override fun onFinish() {
                App.mApp.mNavigator.toLogonActivity(this@SplashActivity)
                // Finishing the splash screen keeps it out of the back stack once the logon screen
                // is open.
                this@SplashActivity.finish()
            }
        }.start()
    }

    /** A screen left before the three seconds pass opens nothing. */
    override fun onDestroy() {
        mTimer?.cancel()
        super.onDestroy()
    }

    private fun animateLogo() {
        // The animation is loaded from resources and runs on the logo view bound above, so
        // ButterKnife.bind must come first.
        val animation = AnimationUtils.loadAnimation(this, R.anim.animation_splash_screen)
        mImageViewLogo.startAnimation(animation)
    }

}
