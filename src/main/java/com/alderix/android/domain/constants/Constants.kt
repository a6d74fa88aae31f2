/*
 * Gathers shared compile-time values in the companion object of an interface, so callers read them
 * as Constants.NAME without an instance. They cover cache and image sizing limits, HTTP timeouts,
 * a status code, URL templates and string keys.
 */
package com.alderix.android.domain.constants

interface Constants {
    companion object {
        const val PICASSO_CACHE_SIZE = 4096
        const val PASSWORD = "password"
        const val USERNAME = "user"
        const val MIN_PASSWORD_LENGTH = 6
        const val APP_NAME = "ALDERIX"

        const val HTTP_WRITE_TIMEOUT = 60
        const val HTTP_READ_TIMEOUT = 15

        /**
         * 426 is the HTTP status code for "Upgrade Required".
         */
        const val API_UPGRADE_REQUIRED = 426

        const val IMAGE_COMPRESSION = 90
        const val IMAGE_MAX_WIDTH = 1400
        const val IMAGE_MAX_HEIGHT = 4000
        const val CACHE_SIZE_MB = 10

        /**
         * Each of these templates holds a single %s slot, so it must be formatted with exactly one
         * argument before it is used as a URL.
         */
        const val DATA_PROTECTION_URL =
            "https://www.provider.example/alderix/app/%s/legal/privacy-policy-apps"
        const val LEGAL_CONDITIONS_URL =
            "https://www.provider.example/alderix/app/%s/legal/conditions"
        const val IMPRINT_URL = "https://www.provider.example/alderix/app/%s/imprint"
        const val ALDERIX_INFO_URL = "https://alderix.provider.example/%schefzahlt"
        const val FAQ_URL_DE = "https://www.provider.example/faq/?category=74298&subcategory=102434"
        const val FAQ_URL_AT = "https://www.provider.example/at/faq/?category=115511&subcategory=115514"

        const val CLOUDINARY_BASE_URL = "https://res.cloudinary.com/CLOUD_NAME/image/upload/"

        const val OPEN_BETA_URL = "https://play.google.com/apps/testing/com.alderix.android"
        const val TAKEN_PHOTOS = "taken_photos"
        const val PHOTO_START_TIME = "photo_start_time"

        const val BACKGROUND_SERVICE_ID = 1003
        const val UPLOAD_SERVICE_ID = 1002
    }
}
