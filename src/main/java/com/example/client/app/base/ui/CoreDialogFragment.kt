package com.example.client.app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment

/** The app's dialog fragment base: the content view comes from createView; clearViewCache drops cached view lookups. */
abstract class CoreDialogFragment : AppCompatDialogFragment() {

    open fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createView(inflater, container, savedInstanceState)

    open fun clearViewCache() {}
}
