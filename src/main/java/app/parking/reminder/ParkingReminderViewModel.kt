package app.parking.reminder

import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.action.ParkingAction
import app.context.ToastListener
import app.data.ParkingRepository
import app.parking.contract.ClearAction
import app.parking.contract.DeleteAction
import app.parking.contract.NoOp
import app.parking.contract.ParkingUiState
import app.parking.contract.SaveAction
import app.room.AreaCallable
import app.room.ClearCallable
import app.room.DeleteCallable
import app.toast.ToastHelper

import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import x0.d_2
import x0.f_2
import x0.u_2

class ParkingReminderViewModel(private val repository: ParkingRepository) : ViewModel() {

    /**
     * History starts empty until the first query result arrives; the second field starts at -1.
     */
    private val _uiState = MutableStateFlow(ParkingUiState(emptyList(), -1))
    val uiState: StateFlow<ParkingUiState> = _uiState.asStateFlow()

    init {
        // Collection starts when the view model is built and runs until viewModelScope is
        // cancelled.
        observeHistory()
    }

    private fun observeHistory() {
        viewModelScope.launch {
            val dao = repository.dao
            val query = u_2.g(0, "SELECT * FROM parking_history")
            val tableNames = arrayOf("parking_history")
            val callable = AreaCallable(dao, query, 1)
            // Room flow that re-runs the query whenever parking_history changes
            flow(d_2(dao.db, tableNames, callable, null)).collectLatest { list ->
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
                    val result = (f_2.b(dao.db, AreaCallable(dao, action.area, 0)) as Number).toLong()
                    try {
                        // Any positive result shows the success toast; zero or a negative result
                        // shows the failure toast.
                        if(result>0){
                            // No toast is shown when appContext is null.
                            AppClass.appContext?.let { context ->
                                val toast = Toast.makeText(context, "Parking saved", Toast.LENGTH_SHORT)
                                // The toast's view gets a ToastListener before ToastHelper shows
                                // it.
                                ToastHelper.setContext(toast.view, ToastListener(context))
                                ToastHelper(context, toast).show()
                            }

                        }else{
                            AppClass.appContext?.let { context ->
                                val toast = Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                                ToastHelper.setContext(toast.view, ToastListener(context))
                                ToastHelper(context, toast).show()
                            }
                        }
                    }catch (e:Exception){

                    }
                }
            }

            is DeleteAction -> {
                // Delete and clear show no toast; the UI learns of a parking_history change only
                // through observeHistory.
                viewModelScope.launch {
                    val dao = repository.dao
                    f_2.b(dao.db, DeleteCallable(dao, action.recordId, 0))
                }
            }

            is ClearAction -> {
                viewModelScope.launch {
                    val dao = repository.dao
                    f_2.b(dao.db, ClearCallable(dao, 0))
                }
            }

            // NoOp is ignored.
            NoOp -> {

            }
        }
    }
}
