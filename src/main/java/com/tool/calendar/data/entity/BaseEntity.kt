package com.tool.calendar.data.entity

import java.io.Serializable

/** The common type of the calendar's cards (knowledge, luck, yellow calendar), as CalendarHomeFragment.updateItem takes them. */
open class BaseEntity : Serializable
