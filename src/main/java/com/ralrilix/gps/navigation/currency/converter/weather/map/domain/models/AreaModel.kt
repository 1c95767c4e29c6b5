/*
 * Holds one saved area as a Java-serializable data record: titles, a total and a value as text, an
 * optional parking point, and the outline as a LatLng list, with timeStamp defaulting to the
 * moment of creation.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable
import java.util.Calendar

data class AreaModel(var areaId:Long = 0,var areaTitle:String?= "",var totalArea:String?="",
    var areaName:String="", val areaValue:String = "",var isParking:Boolean=false,val parkingLat:Double=0.0, val parkingLng:Double=0.0,
    val timeStamp: Long = Calendar.getInstance().timeInMillis, var areaLatLngList:ArrayList<LatLng>?=null ):
    Serializable
