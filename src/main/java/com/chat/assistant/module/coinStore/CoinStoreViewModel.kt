/*
 * Holds the coin store's observable state: the coin count as text, starting at "0", and the plan
 * list, starting empty.
 */
package com.chat.assistant.module.coinStore

import androidx.lifecycle.ViewModel
import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.CoinStoreItemBean

class CoinStoreViewModel : ViewModel() {

    @JvmField var coinsNum = StateObservable("0")
    @JvmField var plansList = StateObservable<List<CoinStoreItemBean>>(arrayListOf())

}
