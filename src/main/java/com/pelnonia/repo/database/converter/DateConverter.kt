/*
 * Maps java.util.Date to and from epoch milliseconds for Room storage.
 */
package com.pelnonia.repo.database.converter

import androidx.room.TypeConverter

import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(dateLong: Long): Date {
        return Date(dateLong)
    }

    @TypeConverter
    fun fromDate(date: Date): Long {
        return date.time
    }
}
