/*
 * Base activity that binds the toolbar views and installs the toolbar as the support action bar
 * each time a layout is set. It then hands toolbar setup to the subclass through setupAppbar.
 * Binding happens inside setContentView, so every subclass layout must contain the four bound view
 * ids. mValid records whether the activity is currently between onResume and onPause.
 */
package uz.smartbusstation.android.basic

import android.annotation.TargetApi
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.arellomobile.mvp.MvpAppCompatActivity
import uz.smartbusstation.android.R

abstract class BasicActivity : MvpAppCompatActivity() {

    @BindView(R.id.app_bar_layout)
    lateinit var mAppbarLayout: AppBarLayout
    @BindView(R.id.toolbar)
    lateinit var mToolbar: Toolbar
    @BindView(R.id.relative_layout_toolbar_back_button)
    lateinit var mRelativeLayoutToolbarBackButton: RelativeLayout
    @BindView(R.id.text_view_toolbar_center_text)
    lateinit var mTextViewToolbarCenterText: TextView

    /**
     * Set true in onResume and false in onPause, so it reads true only while the activity is
     * resumed.
     */
    protected var mValid: Boolean = true

    protected var isFullScreen = false

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Binding must come before initAppbar because setSupportActionBar reads mToolbar, and
        // reading a lateinit view before binding throws.
        init()
        initAppbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so a subclass must set isFullScreen in an initializer for it
        // to have any effect; hide() is skipped while no action bar exists yet.
        setFullScreenMode()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mValid = true
    }

    override fun onPause() {
        super.onPause()
        mValid = false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    @OnClick(R.id.relative_layout_toolbar_back_button)
    fun onToolbarItemsClicked(view: View) {
        when (view.id) {
            R.id.relative_layout_toolbar_back_button -> finish()
        }
    }

    private fun init() {
        ButterKnife.bind(this)
    }

    private fun initAppbar() {
        setSupportActionBar(mToolbar)
        setupAppbar()
    }

    /**
     * Called after the toolbar has become the support action bar, so supportActionBar is available
     * to subclasses here.
     */
    abstract fun setupAppbar()

    @TargetApi(16)
    private fun setFullScreenMode() {
        if (isFullScreen) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            supportActionBar?.hide()
        }
    }

}
