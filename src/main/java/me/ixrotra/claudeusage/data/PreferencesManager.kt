package me.ixrotra.claudeusage.data

import android.content.Context
import org.json.JSONArray

/**
 * The app's preferences file "usage". Sign-in, outside the app, writes "session_key" and
 * "server_url"; the refresh appends to "history", a JSON array of [epochMs, sessionPct, weeklyPct].
 */
class PreferencesManager(context: Context) {
    private val prefs = context.getSharedPreferences("usage", Context.MODE_PRIVATE)

    val sessionKey: String? get() = prefs.getString("session_key", null)

    val serverUrl: String? get() = prefs.getString("server_url", null)

    fun isLoggedIn(): Boolean = !sessionKey.isNullOrEmpty()

    private fun historyJson() = JSONArray(prefs.getString("history", "[]"))

    fun getHistory(): List<UsageSnapshot> {
        val history = historyJson()
        return List(history.length()) {
            val row = history.getJSONArray(it)
            UsageSnapshot(row.getLong(0), row.getDouble(1).toFloat(), row.getDouble(2).toFloat())
        }
    }

    fun addSnapshot(snapshot: UsageSnapshot) {
        val history = historyJson()
        history.put(JSONArray().put(snapshot.epochMs).put(snapshot.sessionPct.toDouble()).put(snapshot.weeklyPct.toDouble()))
        prefs.edit().putString("history", history.toString()).apply()
    }
}
