package app.parking

import app.room.AreaDao

/** Where the parking view model reaches the parking_history table. */
class ParkingRepository(val dao: AreaDao)
