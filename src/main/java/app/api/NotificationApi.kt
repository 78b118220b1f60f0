/*
 * Declares the Retrofit endpoints for notifications: listing them, fetching one by id, registering
 * the device push token and deleting a batch.
 */
package app.api

import com.zenretix.data.model.request.notification.NotificationDeleteRequest
import com.zenretix.data.model.request.notification.UpdateTokenRequest
import com.zenretix.data.model.response.KcutsResponse
import com.zenretix.data.model.response.notification.NotificationData
import com.zenretix.data.model.response.notification.NotificationListData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationApi {

    @GET("v1/notifications")
    suspend fun getNotifications() : Response<KcutsResponse<NotificationListData>>

    @POST("v1/notifications/updateToken")
    suspend fun updateNotificationToken(@Body request: UpdateTokenRequest): Response<KcutsResponse<Any>>

    @GET("v1/notifications/{id}")
    suspend fun getNotification(@Path("id") id: String): Response<KcutsResponse<NotificationData>>

    @HTTP(method = "DELETE", path = "v1/notifications", hasBody = true)
    suspend fun deleteNotifications(@Body notificationDeleteRequest: NotificationDeleteRequest): Response<KcutsResponse<NotificationListData>>
}
