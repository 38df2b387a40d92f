/*
 * Builds the memory booster home screen from a layout with a button and two text views. It reads
 * ActivityManager.MemoryInfo and shows the available memory as a short file size and the used
 * share as a whole percent. The button gets a NavClickListener(0). All of this runs inside
 * onCreateView. If reading memory throws, the texts stay unset and the button gets no listener,
 * but the view is still returned.
 */
package com.galrilor.phonecleaner.fragments

import app.views.BoosterHomeBinding

import app.ui.NavClickListener

import android.app.ActivityManager
import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import com.google.android.material.button.MaterialButton

import app.base.BaseFragment

import kotlin.math.abs

class BoosterHome : BaseFragment() {
    /**
     * Holds total memory in bytes.
     */
    var totalMemory: Long = 0
    /**
     * Holds available memory in bytes.
     */
    var availableMemory: Long = 0
    /**
     * Holds the used share as a whole percent, from 0 to 100.
     */
    var usedPercent: Long = 0
    lateinit var binding: BoosterHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(2131492920, container, false)
        // Bind the required views; fail with the ID of the first missing one.
        var missingId = 2131296434
        val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131296434)
        if (button != null) {
            missingId = 2131296569
            val availableText = ViewBindings.findChildViewById<TextView>(view, 2131296569)
            if (availableText != null) {
                missingId = 2131296943
                val usedText = ViewBindings.findChildViewById<TextView>(view, 2131296943)
                if (usedText != null) {
                    val root = view as ScrollView
                    binding = BoosterHomeBinding(root, button, availableText, usedText)

                    // Exceptions from the memory reads and view updates are swallowed so the bound
                    // root is still returned.
                    try {
                        // totalMemory
                        val info = ActivityManager.MemoryInfo()
                        val activityManager = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

                        activityManager.getMemoryInfo(info)

                        totalMemory = abs(info.totalMem)
                        // avaliable
                        val info2 = ActivityManager.MemoryInfo()
                        // A second MemoryInfo snapshot is taken, so the total and available values
                        // come from slightly different moments.
                        val activityManager2 = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        activityManager2.getMemoryInfo(info2)

                        availableMemory = abs(info2.availMem)

                        // Truncating percent of memory in use, for example (4,000,000,000 −
                        // 1,000,000,000) × 100 / 4,000,000,000 = 75. A total of 0 throws
                        // ArithmeticException, which the catch swallows.
                        usedPercent = (abs(info.totalMem) - abs(info2.availMem)) * 100 / totalMemory

                        (binding.availableText as TextView).text = Formatter.formatShortFileSize(requireActivity(), availableMemory)
                        (binding.usedText as TextView).text = "$usedPercent %"
                        (binding.button as MaterialButton).setOnClickListener(NavClickListener(0))
                    } catch (e: RuntimeException) {
                    }

                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)

    }
}
