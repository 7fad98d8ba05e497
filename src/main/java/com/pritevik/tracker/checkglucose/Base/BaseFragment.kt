/*
 * Abstract fragment base that inflates a subclass-supplied view binding and then runs the subclass
 * setup hooks. onCreateView applies the locale to the host activity, builds the binding and
 * returns its root. onViewCreated then calls initView, viewListener and dataObservable in that
 * order, so those hooks can rely on the binding being set. A connectivity check identical to the
 * activity's is also provided.
 */
package com.pritevik.tracker.checkglucose.Base

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.pritevik.tracker.checkglucose.local.SystemUtil

abstract class BaseFragment< B: ViewBinding> : Fragment(){
    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : B
    abstract fun setViewBinding(inflater: LayoutInflater,container: ViewGroup?) : B
    abstract fun initView()
    abstract fun viewListener()
    abstract fun dataObservable ()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireActivity throws if the fragment is not attached to an activity.
        SystemUtil.setLocale(requireActivity())
        binding = setViewBinding(inflater,container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        viewListener()
        dataObservable()
    }

    fun haveNetworkConnection(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = cm?.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            return true
        }

        return false
    }

}
