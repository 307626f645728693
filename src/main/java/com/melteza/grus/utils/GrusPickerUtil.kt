/*
 * Produces pickerview builders with one shared title, text-size and color style, which callers
 * finish and build themselves. The time-picker methods all start from the same private styling
 * helper and differ only in the selectable range and the initially selected date. Dates are read
 * as year-month-day strings split on "-", and the month is lowered by one because Calendar months
 * start at zero. Malformed strings fail with an index or number-format exception. The options
 * picker uses a parallel style helper with its own title.
 */
package com.melteza.grus.utils

import android.content.Context

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.vondear.rxtool.RxTimeTool
import com.melteza.R

import java.util.Calendar

object GrusPickerUtil {

    /**
     * 统一样式的时间选择器
     */
    private fun getGrusStyleTimePickerBuilder(context: Context,listener: OnTimeSelectListener):TimePickerBuilder{
        return TimePickerBuilder(context,listener)
                .setTitleText("选择日期")
                .setTitleSize(16)
                .setContentTextSize(16)
                .setTitleColor(context.resources.getColor(R.color._6))
                .setTextColorCenter(context.resources.getColor(R.color._6))
                .setSubmitColor(context.resources.getColor(R.color.colorAccent))
                .setCancelColor(context.resources.getColor(R.color._9))
    }

    /**
     * 从  当前年月日  到 9年之后的 12-31 的日期选择器
     */
    fun setTimePickerNowStart(context: Context,listener: OnTimeSelectListener):TimePickerBuilder{
        // The current time string is cut at its first space, so this relies on the date part
        // coming first in year-month-day order.
        val startTime:String = RxTimeTool.getCurTimeString().split(" ").get(0)
        val st = startTime.split("-")

        // getInstance carries the current time of day, and set changes only year, month and day.
        val start = Calendar.getInstance()
        // A month part of "03" becomes 2, which is Calendar's third month.
        start.set(st.get(0).toInt(),st.get(1).toInt()-1,st.get(2).toInt())
        val end = Calendar.getInstance()
        // Month 11 with day 31 means the last day of December, nine years after the current year.
        end.set(st.get(0).toInt() + 9,11,31)

        // The picker opens on today, which is also the earliest selectable day.
        return GrusPickerUtil.getGrusStyleTimePickerBuilder(context,listener)
                .setDate(start).setRangDate(start,end)
    }

    /**
     * 从 10年前的 01-01 到 当前时间
     */
    fun setTimePickerNowEnd(context: Context,listener: OnTimeSelectListener):TimePickerBuilder{
        val endTime:String = RxTimeTool.getCurTimeString().split(" ").get(0)
        val et = endTime.split("-")

        val end = Calendar.getInstance()
        end.set(et.get(0).toInt(),et.get(1).toInt()-1,et.get(2).toInt())
        val start = Calendar.getInstance()
        // Month 0 with day 1 gives January 1st, ten years before the current year.
        start.set(et.get(0).toInt() - 10,0,1)

        // The picker opens on today, which is also the latest selectable day.
        return GrusPickerUtil.getGrusStyleTimePickerBuilder(context,listener)
                .setDate(end).setRangDate(start,end)
    }

    /**
     * 从参数1 到 参数2 的日期选择器
     */
    fun setTimePickerStartEnd(context: Context,start:String,end:String,listener: OnTimeSelectListener):TimePickerBuilder{
        // Both strings must have at least three "-" separated numeric parts, and nothing checks
        // that start precedes end.
        val st = start.split("-")
        val et = end.split("-")

        val startTime = Calendar.getInstance()
        startTime.set(st.get(0).toInt(),st.get(1).toInt()-1,st.get(2).toInt())
        val endTime = Calendar.getInstance()
        endTime.set(et.get(0).toInt(),et.get(1).toInt()-1,et.get(2).toInt())

        return GrusPickerUtil.getGrusStyleTimePickerBuilder(context,listener)
                .setDate(startTime).setRangDate(startTime,endTime)
    }

    /**
     * general style timePicker
     */
    fun setTimePickerAll(context: Context,listener: OnTimeSelectListener):TimePickerBuilder{
        // No date or range is set, so the picker keeps the library defaults.
        return GrusPickerUtil.getGrusStyleTimePickerBuilder(context, listener)
    }





    /**
     * 私有风格的 单选
     */
    private fun getGrusStyleOptionsPickerBuilder(context: Context,listener: OnOptionsSelectListener):OptionsPickerBuilder{
        return OptionsPickerBuilder(context,listener)
                .setTitleText("选择")
                .setTitleSize(16)
                .setContentTextSize(16)
                .setTitleColor(context.resources.getColor(R.color._6))
                .setTextColorCenter(context.resources.getColor(R.color._6))
                .setSubmitColor(context.resources.getColor(R.color.colorAccent))
                .setCancelColor(context.resources.getColor(R.color._9))
    }

    /**
     * The caller still supplies the option lists to the returned builder.
     */
    fun setOptionsPicker(context: Context,listener: OnOptionsSelectListener): OptionsPickerBuilder{
        return GrusPickerUtil.getGrusStyleOptionsPickerBuilder(context,listener)
    }

}
