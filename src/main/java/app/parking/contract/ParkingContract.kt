package app.parking.contract

import app.action.ParkingAction
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.AreaModel

/** The saved parking spots, as parking_history holds them, and a position that starts at -1. */
data class ParkingUiState(val historyList: List<AreaModel>, val position: Int)

data class SaveAction(val area: AreaModel) : ParkingAction

data class DeleteAction(val recordId: Long) : ParkingAction

object ClearAction : ParkingAction

object NoOp : ParkingAction
