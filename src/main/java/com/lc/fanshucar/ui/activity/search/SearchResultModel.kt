/*
 * Search response pairing a numeric code with its grouped results.
 */
package com.lc.fanshucar.ui.activity.search

data class SearchResultModel(val code:Int,val data:Data)
