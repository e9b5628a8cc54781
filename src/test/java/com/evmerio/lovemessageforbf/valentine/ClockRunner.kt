package com.evmerio.lovemessageforbf.valentine

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Interceptor
import org.robolectric.internal.bytecode.MethodRef
import org.robolectric.internal.bytecode.MethodSignature
import org.robolectric.util.Function
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * The Valentine screens and the launch read today's date through `Calendar.getInstance()`, which
 * Robolectric's clock doesn't reach. This runner has Robolectric instrument the classes that read it
 * and answers their `Calendar.getInstance()` with [Clock.now] (the real time while it is null).
 */
class ClockRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun findInterceptors(): Collection<Interceptor> = super.findInterceptors() + Clock()

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).apply {
            listOf("ui.fragment.DayReminderFragment", "ui.fragment.WeekFragment", "ui.activity.MainActivity", "ui.activity.MainActivityKt")
                .forEach { addInstrumentedClass("com.evmerio.lovemessageforbf.presentation.$it") }
        }.build()
}

class Clock : Interceptor(MethodRef(Calendar::class.java, "getInstance"), MethodRef(GregorianCalendar::class.java, "getInstance")) {
    override fun handle(signature: MethodSignature) = Function<Any?, Any?> { _, _, _ -> calendar() }

    /** The real `getInstance` of the call's form (a locale or time zone stays), set to [now]. */
    override fun getMethodHandle(methodName: String, type: MethodType): MethodHandle = MethodHandles.filterReturnValue(
        MethodHandles.publicLookup().findStatic(Calendar::class.java, methodName, type),
        MethodHandles.publicLookup().findStatic(Clock::class.java, "setNow", MethodType.methodType(Calendar::class.java, Calendar::class.java)))

    companion object {
        /** The app's "now" (ms), or null for the real time. */
        @JvmStatic var now: Long? = null

        /** [now] at the given local date and time. */
        fun at(year: Int, month: Int, day: Int, hour: Int = 10) {
            now = GregorianCalendar(year, month, day, hour, 0).timeInMillis
        }

        @JvmStatic fun calendar(): Calendar = setNow(Calendar.getInstance())

        @JvmStatic fun setNow(calendar: Calendar): Calendar = calendar.apply { now?.let { timeInMillis = it } }
    }
}
