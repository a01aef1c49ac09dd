/*
 * Shows the roles returned for the guide as a stack of swipeable cards. The activity-scoped
 * request delivers results to an observer. The observer refills the fragment-scoped view model's
 * observable list. A list-change callback forwards each change to the adapter. After each
 * successful result, setSwipeInfo rebuilds the card settings, touch helper and layout manager. The
 * like and unlike views swipe the top card by code. A right swipe opens the match page for that
 * role. Once the stack is cleared, showNext is raised, and if the last swipe went left the
 * activity's checkToHome runs.
 */
package com.chat.assistant.module.guide.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.fragment.BaseFragment
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.databinding.FragmentGuideRoleListBinding
import com.chat.assistant.module.guide.GuideActivity
import com.chat.assistant.module.guide.adapter.GuideRoleInfoAdapter
import com.chat.assistant.module.guide.fragment.vm.GuideRoleListViewModel
import com.chat.assistant.module.guide.request.GuideRequest
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.google.android.gms.common.util.CollectionUtils
import com.lin.cardlib.CardLayoutManager
import com.lin.cardlib.CardSetting
import com.lin.cardlib.CardTouchHelperCallback
import com.lin.cardlib.OnSwipeCardListener
import com.lin.cardlib.utils.ReItemTouchHelper

class GuideRoleListFragment : BaseFragment() {

    private var guideRoleInfoAdapter: GuideRoleInfoAdapter? = null

    private var guideRoleListViewModel: GuideRoleListViewModel? = null

    private var guideRequest: GuideRequest? = null

    private var reItemTouchHelper: ReItemTouchHelper? = null

    /**
     * Direction of the most recent card swiped out, as an ItemTouchHelper constant; it stays 0
     * until the first swipe and is read by onSwipedClear.
     */
    private var lastSwipe: Int = 0

    private var binding: FragmentGuideRoleListBinding? = null

    /**
     * Kept so onDestroyView can remove the exact callback instance that
     * initRecyclerViewChangeListener registered.
     */
    private var roleListChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<RoleInfoBean>>? = null

    override fun initViewModel() {
        guideRoleListViewModel = getFragmentScopeViewModel(GuideRoleListViewModel::class.java)
        guideRequest = getActivityScopeViewModel(GuideRequest::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {

        // Created here so the same adapter instance is both bound into the layout and notified by
        // the list-change callback.
        guideRoleInfoAdapter = GuideRoleInfoAdapter(mActivity)

        return DataBindingConfig(R.layout.fragment_guide_role_list, BR.guideRoleListVm, guideRoleListViewModel as ViewModel)
            .addBindingParam(BR.listener, ListenerHandler())
            .addBindingParam(BR.adapter, guideRoleInfoAdapter)
    }

    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            v?.run {
                when (id) {
                    R.id.tv_next -> (mActivity as GuideActivity).checkToHome()
                    R.id.unlike_view -> {
                        // Manual swipes are only asked for while cards remain; with a null or
                        // empty list the click does nothing.
                        if (guideRoleListViewModel?.roleList.isNullOrEmpty().not()) {
                            reItemTouchHelper?.swipeManually(ItemTouchHelper.LEFT)
                        }
                    }
                    R.id.like_view -> {
                        if (guideRoleListViewModel?.roleList.isNullOrEmpty().not()) {
                            reItemTouchHelper?.swipeManually(ItemTouchHelper.RIGHT)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = dataBinding as FragmentGuideRoleListBinding
        binding?.roleListView?.setHasFixedSize(true)
        guideRequest?.run {
            lifecycle.addObserver(this)
        }

        guideRequest?.roleListResult?.observe(viewLifecycleOwner, Observer { result ->
            guideRoleListViewModel?.roleList?.clear()
            if (result.code == 0) {
                result.data?.list?.let {
                    guideRoleListViewModel?.roleList?.addAll(it)
                }
                // Runs on every successful result, replacing reItemTouchHelper and the layout
                // manager with new ones bound to the refilled list.
                setSwipeInfo()
                // The next action is shown at once when the result carries a null or empty list,
                // since there are no cards to swipe.
                guideRoleListViewModel?.showNext?.value = CollectionUtils.isEmpty(result.data?.list)
            } else {
                guideRoleListViewModel?.showNext?.value = true
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        })
        initRecyclerViewChangeListener()
    }

    /**
     * Starts a request with the activity's current selection; the cards arrive later through the
     * roleListResult observer registered in onViewCreated.
     */
    fun loadRoleList() {
        guideRequest?.getGuideRoleList((mActivity as GuideActivity).userSelectInfoBean)
    }

    private fun initRecyclerViewChangeListener() {
        guideRoleListViewModel?.roleList?.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<RoleInfoBean>>() {
            override fun onChanged(sender: ObservableArrayList<RoleInfoBean>) {
                guideRoleInfoAdapter?.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<RoleInfoBean>, positionStart: Int, itemCount: Int) {
                guideRoleInfoAdapter?.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<RoleInfoBean>, positionStart: Int, itemCount: Int) {
                guideRoleInfoAdapter?.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableArrayList<RoleInfoBean>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // A single-item move maps directly to notifyItemMoved; a multi-item block move has
                // no matching adapter notification, so it falls back to a full refresh.
                if (itemCount == 1) {
                    guideRoleInfoAdapter?.notifyItemMoved(fromPosition, toPosition)
                } else {
                    guideRoleInfoAdapter?.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(sender: ObservableArrayList<RoleInfoBean>, positionStart: Int, itemCount: Int) {
                guideRoleInfoAdapter?.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { roleListChangedCallback = it })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list belongs to a view model that can outlive this view, so without removal a
        // recreated view would add a second callback and each change would notify twice.
        roleListChangedCallback?.let { guideRoleListViewModel?.roleList?.removeOnListChangedCallback(it) }
    }

    private fun setSwipeInfo() {
        val setting = object : CardSetting() {
            override fun getCardScale(): Float {
                return 0.13f
            }

            override fun enableHardWare(): Boolean {
                return false
            }

            override fun getSwipeDirection(): Int {
                // Both horizontal directions are enabled, matching the two buttons that call
                // swipeManually with LEFT and RIGHT.
                return ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            }

            override fun getStackDirection(): Int {
                return ItemTouchHelper.UP
            }

            override fun getSwipeThreshold(): Float {
                return 0.2f
            }

            /**
             * Cards are not looped.
             */
            override fun isLoopCard(): Boolean {
                return false
            }

            /**
             * Duration of a card leaving the screen.
             */
            override fun getSwipeOutAnimDuration(): Int {
                return 200
            }
        }
        setting.setSwipeListener(object : OnSwipeCardListener<RoleInfoBean> {
            override fun onSwiping(viewHolder: RecyclerView.ViewHolder, dx: Float, dy: Float, direction: Int) {
            }

            override fun onSwipedClear() {
                // When the stack empties, the next action is shown. Only a final left swipe leads
                // home here, because a final right swipe has already opened the match page in
                // onSwipedOut.
                guideRoleListViewModel?.showNext?.value = true
                if (ItemTouchHelper.LEFT == lastSwipe) {
                    (mActivity as GuideActivity).checkToHome()
                }
            }

            override fun onSwipedOut(viewHolder: RecyclerView.ViewHolder, rInfo: RoleInfoBean, direction: Int) {
                // Stored before the direction check so onSwipedClear, which runs after the last
                // card leaves, can see how that card went.
                lastSwipe = direction
                if (ItemTouchHelper.RIGHT == direction) {
                    (mActivity as GuideActivity).showMatchPage(rInfo)
                }
            }
        })

        val callback = binding?.run {
            roleListView?.run {
                // The callback is handed the same observable list that the change callback
                // forwards to the adapter. The !! requires the view model to exist by this point.
                CardTouchHelperCallback(this, guideRoleListViewModel?.roleList!!, setting)
            }
        }

        reItemTouchHelper = ReItemTouchHelper(callback)
        reItemTouchHelper?.let {
            // The layout manager is built from the new touch helper and setting, then installed on
            // the recycler view, which replaces any earlier one.
            CardLayoutManager(it, setting)
        }?.let {
            binding?.roleListView?.run {
                this.layoutManager = it
            }
        }
    }
}
