// Stand-in for the app-center library's SubCategory model (one listed app with rating).
package com.example.appcenter.retrofit.model

data class SubCategory(
    val name: String? = null,
    val icon: String? = null,
    val installed_range: String? = null,
    val star: String? = null,
    val app_link: String? = null
)
