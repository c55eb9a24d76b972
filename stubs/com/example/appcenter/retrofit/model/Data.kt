// Stand-in for the app-center library's Data model (one promoted app).
package com.example.appcenter.retrofit.model

data class Data(
    val name: String? = null,
    val package_name: String? = null,
    val thumb_image: String? = null
)
