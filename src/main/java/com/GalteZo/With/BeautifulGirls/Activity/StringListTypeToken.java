/*
 * Holds List<String> as a runtime generic type for Gson list reading.
 */
package com.GalteZo.With.BeautifulGirls.Activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {}
