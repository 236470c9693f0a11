/*
 * Supplies display facts to the graph, each built from the one before: the application context
 * gives the window manager, that gives the default display, and Display.getSize fills a Point to
 * give the width and height. Point is unscoped, so each size provider gets its own fresh instance.
 * The width, height and density are singletons, measured once when first requested and then
 * reused.
 */
package uz.smartbusstation.android.di.modules.application

import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.WindowManager
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import uz.smartbusstation.android.Constants
import uz.smartbusstation.android.di.qualifiers.ApplicationContext

/**
 * Supplies the default display and its size in pixels, and the screen density.
 */
@Module
class DisplayModule {

    @Provides
    @Singleton
    fun provideWindowManager(@ApplicationContext context: Context): WindowManager {
        return context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    @Provides
    @Singleton
    fun provideDisplay(windowManager: WindowManager): Display {
        return windowManager.defaultDisplay
    }

    @Provides
    fun providePoint(): Point {
        return Point()
    }

    @Provides
    @Named(Constants.DISPLAY_WIDTH)
    @Singleton
    fun provideDisplayWidth(display: Display, point: Point): Int {
        // getSize fills the point in place, and only its x is returned. For example, a 1080 by
        // 1920 display yields 1080 here and 1920 in provideDisplayHeight.
        display.getSize(point)
        return point.x
    }

    @Provides
    @Named(Constants.DISPLAY_HEIGHT)
    @Singleton
    fun provideDisplayHeight(display: Display, point: Point): Int {
        display.getSize(point)
        return point.y
    }

    @Provides
    @Named(Constants.DISPLAY_DENSITY)
    @Singleton
    fun provideDisplayDensity(@ApplicationContext context: Context): Float {
        return context.resources.displayMetrics.density
    }
}
