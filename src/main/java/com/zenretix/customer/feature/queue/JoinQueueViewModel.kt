/*
 * Drives the join-queue screen by loading an outlet, add-on prices and unused tickets, and
 * reporting each outcome as a one-off event through emit. Repository calls run off the main thread
 * in withContext, and their results are split with fold, whose first branch handles failure. The
 * outlet and pending tickets are cached in fields so repeat calls re-emit them without fetching.
 * loadOutlet sets loading true and clears it only on failure, while syncPendingItems clears it on
 * every exit; onCleared resets all cached state.
 */
package com.zenretix.customer.feature.queue

import app.common.SharedServices
import app.error.AppException
import com.zenretix.domain.type.models.outlet.Outlet
import com.zenretix.domain.type.models.ticket.Ticket
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.format.DisplayFormatter
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.queue.AddOnPrices
import app.queue.CheckExpressPass
import app.queue.ErrorMessage
import app.queue.NoAction
import app.queue.OutletDetails
import app.queue.UnusedTickets
import app.repository.OutletRepository
import app.repository.TicketRepository
import app.coroutine.PreferenceStorage
import app.ui.BaseEventViewModel

@SuppressLint("SimpleDateFormat")
class JoinQueueViewModel @Inject constructor(
    @JvmField internal val outletRepository: OutletRepository,
    @JvmField internal val ticketRepository: TicketRepository,
    @JvmField internal val preferenceStorage: PreferenceStorage,
    @JvmField internal val joinQueueEvents: DisplayFormatter,
    @JvmField internal val queueEvents: SharedServices
) : BaseEventViewModel() {

    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField
    var outlet: Outlet? = null
    /**
     * Holds the last non-empty ticket list from syncPendingItems; while non-empty it is re-emitted
     * instead of fetched again.
     */
    @JvmField val pendingItems = arrayListOf<Any>()
    /**
     * When false, syncPendingItems only clears loading and returns; onCleared sets it back to
     * true.
     */
    var allowSync = true

    /**
     * Emits CheckExpressPass(false) when the check for this id fails and CheckExpressPass(true)
     * when it succeeds.
     */
    suspend fun joinQueue(id: String) {
        withContext(Dispatchers.IO) {
            outletRepository.checkExpressPass(id)
        }.fold({
            emit(CheckExpressPass(false))
        },{
            emit(CheckExpressPass(true))
        })
    }

    /**
     * Emits both prices when master data has a non-empty add-on list, a price being null if no
     * add-on has that name; a missing or empty list yields NoAction.
     */
    suspend fun loadAddOnPrices() {
        withContext(Dispatchers.Default) {
            preferenceStorage.getMasterData()?.addOns
        }?.let {
            if(it.isNotEmpty()) {
                emit(
                    AddOnPrices(
                        it.find { it.name == "specific_stylist" }?.price,
                        it.find { it.name == "express_pass" }?.price,
                    )
                )
                return
            }
        }
        emit(NoAction.instance)
    }

    suspend fun loadOutlet(id: String) {

        // A cached outlet is re-emitted without a fetch and without touching loading.
        if(outlet != null) {
            emit(OutletDetails(outlet!!))
            return
        }

        loading.value = true

        withContext(Dispatchers.Default) {
            outletRepository.getOutletById(id)
        }.fold({
            loading.value = false
            emit(ErrorMessage(queueEvents.mapError(it as AppException)))
        },{
            // Caching here is what lets later calls skip the repository.
            outlet = it as Outlet
            emit(OutletDetails(outlet!!))
        })
    }

    suspend fun syncPendingItems(id: String) {

        if(!allowSync) {
            loading.value = false
            return
        }

        if(pendingItems.isNotEmpty()) {
            emit(UnusedTickets(pendingItems))
            loading.value = false
            return
        }

        withContext(Dispatchers.Default) {
            ticketRepository.getTickets(id)
        }.fold({
            emit(ErrorMessage(queueEvents.mapError(it as AppException)))
        },{
            (it as List<Ticket>).takeIf { it.isNotEmpty() }?.let { pendingItems.clear(); pendingItems.addAll(it); emit(UnusedTickets(pendingItems)) }
        })

        loading.value = false
    }

    override fun onCleared() {
        super.onCleared()
        pendingItems.clear()
        allowSync = true
        outlet = null
    }

    companion object {
        @JvmStatic
        fun getTodayDate(): String {
            val cal = Calendar.getInstance()
            val dateFormat: DateFormat = SimpleDateFormat(
                "dd/MM/yyyy", Locale.US
            )
            return try {
                dateFormat.format(cal.getTime())
            } catch (e: ParseException) {
                Timber.e(e.toString())
                ""
            }
        }
    }
}
