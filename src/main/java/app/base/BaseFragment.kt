package app.base

/**
 * The fragment base of the Kotlin screens: the same fragment as the Java screens'.
 */
open class BaseFragment : fragment.BaseFragment()
