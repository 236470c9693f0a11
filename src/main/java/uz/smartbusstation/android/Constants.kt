/*
 * Holds the compile-time constants shared across the app: the API base address, response field
 * names, preference keys, the default language, placeholder tokens and the Bearer prefix.
 */
package uz.smartbusstation.android

class Constants {

    companion object {

        const val BASE_URL = "https://api.transit-service.example/"

        const val STATUS = "status"
        const val MESSAGE = "message"

        /**
         * This value is used whenever no language preference is stored, and App.languageKey always
         * uses it.
         */
        const val DEFAULT_APP_LANGUAGE = "ru"

        const val APP_LANGUAGE = "appLanguage"

        const val ACCESS_TOKEN = "accessToken"
        /**
         * This sentinel is returned in place of a token when none is stored. Callers compare
         * against it rather than null.
         */
        const val ACCESS_TOKEN_NONE = "accessTokenNone"
        const val LOGIN = "login"
        const val PASSWORD = "password"

        const val DISPLAY_DENSITY = "display_density"
        const val DISPLAY_WIDTH = "display_width"
        const val DISPLAY_HEIGHT = "display_height"
        const val APP_VERSION = "app_version"
        const val APP_VERSION_NAME = "app_version_name"
        const val APP_VERSION_CODE = "app_version_code"
        const val DEVICE_ID = "device_id"
        const val DEVICE_NAME = "device_name"

        /**
         * The trailing space separates the scheme from the token when App.accessToken joins them.
         */
        const val BEARER = "Bearer "
    }
}
