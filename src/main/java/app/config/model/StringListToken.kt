package app.config.model

import com.google.gson.reflect.TypeToken

// Type token used to parse a JSON array of strings.
class StringListToken : TypeToken<List<out String?>?>()
