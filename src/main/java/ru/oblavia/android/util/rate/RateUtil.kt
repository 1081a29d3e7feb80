/*
 * Prompts the user once for a Google Play in-app review after exactly three recorded inspections.
 * It keeps a counter and an enable flag in the "Main" shared preferences. trackAddInspection only
 * increments the counter. requestReviewIfNeed reads both values, requests ReviewInfo and launches
 * the review flow, then shows a dialog or, on failure, a toast.
 */
package ru.oblavia.android.util.rate

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import ru.oblavia.android.R

object RateUtil {

    /**
     * Both methods must use these same keys and the same "Main" preferences file, or the count and
     * the flag drift apart.
     */
    private const val INSPECTIONS_COUNT = "inspections count"
    private const val INSPECTIONS_ENABLE = "inspections_enable"

    fun requestReviewIfNeed(activity: Activity) {
        val preferences = activity.getSharedPreferences("Main", Context.MODE_PRIVATE)
        val inspectionsCount = preferences.getInt(INSPECTIONS_COUNT, 0)
        val inspectionsEnable = preferences.getBoolean(INSPECTIONS_ENABLE, true)
        // The test is equality, not at least three: once trackAddInspection pushes the count to 4,
        // no prompt is ever offered, even with the flag still true.
        if (inspectionsCount == 3 && inspectionsEnable) {
            val manager: ReviewManager = ReviewManagerFactory.create(activity)
            val request: Task<ReviewInfo> = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We got the ReviewInfo object
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    // The dialog shows whenever the flow completes, because the flow's result is
                    // never checked.
                    flow.addOnCompleteListener {
                        // The flow has finished; thank the user whatever the outcome
                        AlertDialog.Builder(activity, R.style.alertDialog)
                                .setMessage("Спасибо за оценку!")
                                .setPositiveButton(R.string.close
                                ) { dialog, _ -> dialog.dismiss() }.create()
                                .show()
                    }
                } else {
                    Toast.makeText(activity, "Возникла ошибка при вводе оценки", Toast.LENGTH_SHORT)
                            .show()
                }
                // This runs in both branches, so a failed request also turns off every later
                // prompt.
                val editor = preferences.edit()
                // Disable to show more than one time
                editor.putBoolean(INSPECTIONS_ENABLE, false)
                editor.apply()
            }
        }
    }

    fun trackAddInspection(context: Context) {
        val preferences = context.getSharedPreferences("Main", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        val inspectionsCount = preferences.getInt(INSPECTIONS_COUNT, 0)
        // There is no cap, so the count keeps growing past 3.
        editor.putInt(INSPECTIONS_COUNT, inspectionsCount + 1)
        editor.apply()
    }
}
