/*
 * Turns the Play Services SMS Retriever result into in-process broadcasts for the code-entry
 * screen. A successful, non-blank message becomes "action-send-otp", carrying its first word under
 * "extra-otp", and a timeout becomes "action-send-sms-timeout". Other actions, missing extras, a
 * null status and other status codes produce no broadcast.
 */
package com.zenretix.customer.feature.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import app.report.ErrorReporter

class SmsBroadcastReceiver :
    BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent?,
    ) {
        ErrorReporter.log()
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        // A null intent or any other action ends here and produces no broadcast.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            ErrorReporter.log()
            val extras = intent.extras
            if (extras != null) {
                // A missing status gives null, which matches neither branch below.
                val status = extras.get(SmsRetriever.EXTRA_STATUS) as Status?

                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?
                        ErrorReporter.log()
                        // A null or blank message sends nothing.
                        if (!message.isNullOrBlank()) {
                            // The code is the first word of the message
                            val otpCode =
                                message
                                    .split(" ")
                                    .getOrNull(
                                        0,
                                    )

                            ErrorReporter.log()

                            // For the message "482913 is your code", the extra is "482913". The
                            // action and key must match what the code-entry screen registers for.
                            val otpIntent = Intent("action-send-otp")
                            otpIntent.putExtra(
                                "extra-otp",
                                otpCode,
                            )
                            // Sent through LocalBroadcastManager, so it stays within this app's
                            // process.
                            localBroadcastManager.sendBroadcast(
                                otpIntent,
                            )
                        }
                    }
                    // The retriever's wait ended without a message; the screen is told so that it
                    // can fall back to manual entry.
                    CommonStatusCodes.TIMEOUT -> {
                        ErrorReporter.log()
                        localBroadcastManager.sendBroadcast(
                            Intent("action-send-sms-timeout"),
                        )
                    }
                }
            }
        }
    }
}
