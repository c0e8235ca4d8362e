package repository

import app.domain.PackageData
import app.model.AdConfig
import com.google.gson.Gson
import java.net.URL
import java.net.URLEncoder

/**
 * Fetches a package's remote config and data from the backend, whose base URL is the setting "backend.url".
 */
class RemoteDataSource {
    private val gson = Gson()

    fun fetchConfig(packageName: String): AdConfig = fetch(packageName, "config", AdConfig::class.java)

    fun fetchData(packageName: String): PackageData = fetch(packageName, "data", PackageData::class.java)

    private fun <T> fetch(packageName: String, what: String, type: Class<T>): T {
        val base = System.getProperty("backend.url", "http://localhost:8080").trimEnd('/')
        val url = URL("$base/apps/${URLEncoder.encode(packageName, "UTF-8")}/$what")
        return url.openStream().bufferedReader().use { gson.fromJson(it, type) }
    }
}
