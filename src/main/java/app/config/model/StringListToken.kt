package app.config.model

import oo0O00OO.oO0O000.oo0o0oOO.o000000O.o0oOOOoo

// Type token used to parse a JSON array of strings.
class StringListToken : o0oOOOoo<List<out String?>?>()
