/*
 * Immutable holder for three lists of car search results.
 */
package com.lc.fanshucar.ui.activity.search

import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel

data class Data(val real:List<CarsListModel>,val all:List<CarsListModel>,val new:List<CarsListModel>)
