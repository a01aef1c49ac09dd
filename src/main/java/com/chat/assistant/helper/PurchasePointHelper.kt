/*
 * Holds purchase point configuration keyed by SKU, loaded from the remote source while none is
 * present. A purchase of a known SKU is forwarded to AFSdkHelper, FireBaseEventHelper and
 * FBSdkHelper, each with its own event id from that entry. Loading is asynchronous, so trackPoint
 * does nothing until a successful response has filled the map.
 */
package com.chat.assistant.helper

import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.data.bean.PurchasePointBean
import com.chat.assistant.data.bean.PurchasePointConfig
import com.chat.assistant.data.source.remote.RemoteSource
import com.chat.assistant.helper.af.AFSdkHelper
import com.chat.assistant.helper.faceBook.FBSdkHelper
import com.chat.assistant.helper.firebase.FireBaseEventHelper
import io.reactivex.rxjava3.disposables.Disposable

object PurchasePointHelper {
    var pointMap: HashMap<String, PurchasePointBean>? = null
        private set

    fun loadConfig() {
        // A request is made only while no entries are loaded, and the result is applied only when
        // the response code is 0.
        if (pointMap == null || pointMap!!.isEmpty()) {
            val purchasePointConfig = RemoteSource.getInstance().getPurchasePointConfig()
            val set: MutableSet<Disposable> = HashSet()
            purchasePointConfig.subscribe(object : AbsSingleObserver<DataResult<PurchasePointConfig>>(set) {
                override fun onSuccess(t: DataResult<PurchasePointConfig>) {
                    if (t.code == 0) {
                        parsePurchasePoint(t.data)
                    }
                }
            })
        }
    }

    fun parsePurchasePoint(purchasePointInfoBean: PurchasePointConfig?) {
        if (purchasePointInfoBean != null && purchasePointInfoBean.pointList != null) {
            // Clearing empties the previous map object, so anyone still holding that reference
            // sees it empty. A null config or null list leaves the current map untouched.
            if (pointMap != null) {
                pointMap!!.clear()
            }
            pointMap = convertListToHashmap(purchasePointInfoBean.pointList!!)
        }
    }

    private fun convertListToHashmap(itemList: List<PurchasePointBean>): HashMap<String, PurchasePointBean> {
        // keyed by sku, keeping the list order
        return itemList.associateByTo(LinkedHashMap()) { it.sku }
    }

    fun trackPoint(point: String?, price: Double) {
        // An unknown or null point, or an unloaded map, tracks nothing; price goes to the Firebase
        // and Facebook helpers but not to the AF one.
        val info = pointMap?.get(point)
        info?.let {
            trackAfPoint(it.afId)
            trackFireBasePoint(it.fireBaseId, price)
            trackFaceBookPoint(it.faceBookId, price)
        }
    }

    private fun trackAfPoint(afId: String) {
        AFSdkHelper.trackEvent(afId)
    }

    private fun trackFireBasePoint(fireBaseId: String, price: Double) {
        FireBaseEventHelper.trackEventWithPrice(fireBaseId, price)
    }

    private fun trackFaceBookPoint(fireBaseId: String, price: Double) {
        FBSdkHelper.trackEventWithPrice(fireBaseId, price)
    }


}
