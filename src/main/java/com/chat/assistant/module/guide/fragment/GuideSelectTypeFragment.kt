/*
 * Shows role groups fetched by the activity-scoped GuideRequest as selectable tags and records the
 * user's picks on the hosting GuideActivity. onViewCreated registers the request as a lifecycle
 * observer, asks it for the type list and then observes typeListResult. A successful result fills
 * typeList and the flow layout's adapter in the same order, so a selected tag position indexes
 * straight into typeList. Each tag click refreshes the counter text in GuideSelectTypeViewModel.
 * The next button turns the selected positions into category IDs, stores them in
 * userSelectInfoBean and then moves the activity forward.
 */
package com.chat.assistant.module.guide.fragment

import android.os.Bundle
import android.view.View

import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.fragment.BaseFragment
import com.chat.assistant.data.bean.RoleGroupBean
import com.chat.assistant.databinding.FragmentGuideSelectTypeBinding
import com.chat.assistant.helper.FontHelper
import com.chat.assistant.module.guide.GuideActivity
import com.chat.assistant.module.guide.adapter.SelectTypeAdapter
import com.chat.assistant.module.guide.fragment.vm.GuideSelectTypeViewModel
import com.chat.assistant.module.guide.request.GuideRequest
import com.chat.assistant.utils.AppUtils
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils

class GuideSelectTypeFragment : BaseFragment() {
    private var binding: FragmentGuideSelectTypeBinding? = null
    private var guideSelectTypeViewModel: GuideSelectTypeViewModel? = null

    private var guideRequest: GuideRequest? = null
    /**
     * Mirrors the adapter's data order, so selected positions from typeFlowLayout index into this
     * list.
     */
    private var typeList = ArrayList<RoleGroupBean>()

    override fun initViewModel() {
        guideSelectTypeViewModel =
            getFragmentScopeViewModel(GuideSelectTypeViewModel::class.java)

        // Scoped to the hosting activity rather than this fragment.
        guideRequest = getActivityScopeViewModel(GuideRequest::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_guide_select_type,
            BR.selectTypeVm,
            guideSelectTypeViewModel
        )
            .addBindingParam(BR.listener, ListenerHandler())

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = dataBinding as FragmentGuideSelectTypeBinding
        guideRequest?.let { lifecycle.addObserver(it) }

        guideRequest?.getTypeList()
        initObserver()

        // The counter is rebuilt from the full selected list on every click; for example, with
        // three tags selected, guide_select_type_num is formatted with 3 and shown after
        // my_preferred_type.
        binding?.typeFlowLayout?.setOnTagClickListener { view1, position, parent ->
            val size = binding?.typeFlowLayout?.getSelectedList()?.size
            val selectTypeSizeStr = getString(R.string.guide_select_type_num, size)
            guideSelectTypeViewModel?.selectTypeSize?.value =
                FontHelper.getDiffSizeText(
                    AppUtils.getString(R.string.my_preferred_type),
                    selectTypeSizeStr,
                    16
                )
            true
        }
    }

    private fun initObserver() {
        // On code 0 the list is replaced: null data leaves typeList empty and hands the adapter
        // null. Any other code only shows a toast and keeps the previous list and adapter.
        guideRequest?.typeListResult?.observe(viewLifecycleOwner) { result ->
            if (result.code == 0) {
                typeList.clear()
                result.data?.let { typeList.addAll(it) }
                binding?.typeFlowLayout?.adapter = SelectTypeAdapter(result.data)
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }


    }

    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(view: View?) {
            view?.let {
                when (view.id) {
                    R.id.tv_next -> {
                        val selectList = binding?.typeFlowLayout?.getSelectedList()
                        // An empty selection shows a tip and does not navigate.
                        if (selectList != null && selectList.isEmpty()){
                            ToastUtils.showShortToast(R.string.guide_select_type_tips)
                            return
                        }
                        // Runs before toNext, so the activity's bean already holds the choices
                        // when the next step begins.
                        setUserSelectType()

                        val activity = activity as GuideActivity
                        activity.toNext()
                    }
                }
            }
        }
    }

    /**
     * Maps each selected position to its group's categoryId in selection order; positions [0, 2]
     * over categoryIds [5, 7, 9] give [5, 9]. The result replaces preferenceCategoryIds entirely.
     */
    private fun setUserSelectType() {
        val userSelect = ArrayList<Int>()
        val selectList = binding?.typeFlowLayout?.getSelectedList()
        selectList?.forEach {
            val group = typeList[it]
            val categoryId = group.categoryId
            userSelect.add(categoryId)
        }

        val activity = activity as GuideActivity
        activity.userSelectInfoBean.preferenceCategoryIds = userSelect
    }
}
