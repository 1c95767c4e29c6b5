/*
 * Keeps the parking screen's UI state in a StateFlow and turns user actions into Room database
 * calls. The state starts with an empty history list and -1. A Room flow started from init refills
 * historyList whenever the parking_history table changes. handleAction never writes the state
 * itself, so saves, deletes and clears reach the screen only through that flow. Every database
 * call runs in its own coroutine on viewModelScope.
 */
package app.parking.reminder

import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.action.ParkingAction
import app.toast.SafeToastContext
import app.parking.ParkingRepository
import app.parking.contract.ClearAction
import app.parking.contract.DeleteAction
import app.parking.contract.NoOp
import app.parking.contract.ParkingUiState
import app.parking.contract.SaveAction
import app.room.AreaCallable
import app.room.BillingTask
import app.room.TimestampCallable
import app.toast.ToastHelper
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.AreaModel
import java.util.concurrent.Callable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ParkingReminderViewModel(private val repository: ParkingRepository) : ViewModel() {

    /**
     * Only historyList is ever replaced in this class; the second value keeps its starting -1.
     */
    private val _uiState = MutableStateFlow(ParkingUiState(emptyList(), -1))
    val uiState: StateFlow<ParkingUiState> = _uiState.asStateFlow()

    init {
        // Starting from init means the history flow is collected once per view model and stops
        // when viewModelScope is cancelled as the view model is cleared.
        observeHistory()
    }

    private fun observeHistory() {
        viewModelScope.launch {
            val dao = repository.dao
            // The query has no bind parameters, so it is acquired with an argument count of 0.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM parking_history", 0)
            val tableNames = arrayOf("parking_history")
            val callable = AreaCallable(dao, query, 1)
            // Room flow that re-runs the query whenever parking_history changes
            CoroutinesRoom.createFlow(dao.database, false, tableNames, callable as Callable<List<AreaModel>>).collectLatest { list ->
                _uiState.update { current ->
                    current.copy(
                        historyList = list
                    )
                }
            }
        }
    }

    fun handleAction(action: ParkingAction) {
        when (action) {
            is SaveAction -> {
                viewModelScope.launch {
                    val dao = repository.dao
                    // The result is read as a Number and widened to Long, and the check below
                    // treats only values above zero as success. For example, 3 gives "Parking
                    // saved", while 0 or -1 gives "Something went wrong".
                    val result = (CoroutinesRoom.execute(dao.database, false, AreaCallable(dao, action.area, 0)) as Number).toLong()
                    // Exceptions raised while building or showing either toast are swallowed here;
                    // the database call above sits outside this block.
                    try {
                        if(result>0){
                            // With a null appContext no toast appears, and nothing else reports
                            // the outcome.
                            AppClass.appContext?.let { context ->
                                val toast = Toast.makeText(context, "Parking saved", Toast.LENGTH_SHORT)
                                // The toast's view gets a SafeToastContext before ToastHelper shows
                                // it.
                                ToastHelper.setContextCompat(toast.view, SafeToastContext(context))
                                ToastHelper(context, toast).show()
                            }

                        }else{
                            AppClass.appContext?.let { context ->
                                val toast = Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                                ToastHelper.setContextCompat(toast.view, SafeToastContext(context))
                                ToastHelper(context, toast).show()
                            }
                        }
                    }catch (e:Exception){

                    }
                }
            }

            is DeleteAction -> {
                viewModelScope.launch {
                    val dao = repository.dao
                    // The call's result is ignored; the list on screen changes only if the history
                    // flow sees parking_history change.
                    CoroutinesRoom.execute(dao.database, false, TimestampCallable(dao, action.recordId, 0))
                }
            }

            is ClearAction -> {
                viewModelScope.launch {
                    val dao = repository.dao
                    // As with delete, any visible effect comes only through the history flow.
                    CoroutinesRoom.execute(dao.database, false, BillingTask(dao, 0))
                }
            }

            // NoOp launches no coroutine and touches no state.
            NoOp -> {

            }
        }
    }
}
