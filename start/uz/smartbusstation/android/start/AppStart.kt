/*
 * The start: runs the app in its host, Robolectric, against the backend stand-in. It is no test:
 * it launches the manifest's launcher activity through App, lets the splash timer run out, and
 * writes a PNG of each screen it reaches under the folder it is given. With a login and a password
 * it also logs in on the logon screen; then "call" opens the calling-away tab, or a ticket code is
 * typed on the main screen and, with "confirm", the passenger is checked in.
 *
 *   AppStart <folder> [login password [call | ticket-code [confirm]]]
 */
package uz.smartbusstation.android.start

import java.nio.file.Paths
import kotlin.system.exitProcess
import org.junit.runner.JUnitCore
import uz.smartbusstation.android.backend.BackendStandIn
import uz.smartbusstation.android.di.modules.application.RetrofitModule

object AppStart {
    @JvmStatic
    fun main(args: Array<String>) {
        val words = args.flatMap { it.split(' ') }.filter { it.isNotEmpty() }
        val server = BackendStandIn(Paths.get("stubs/backend/backend-data.json"), 0)
        println("Backend stand-in at ${server.baseUrl}")
        System.setProperty(RetrofitModule.BASE_URL_PROPERTY, server.baseUrl)
        System.setProperty(StartScreens.FOLDER, words[0])
        StartScreens.INPUT.zip(words.drop(1)).forEach { (key, value) -> System.setProperty(key, value) }

        val result = JUnitCore.runClasses(StartScreens::class.java)
        result.failures.forEach { println(it.trace) }
        server.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
