package com.GalteZo.With.BeautifulGirls.Activity;

import java.util.List;

import o9.a_2;

/**
 * Its List<String> type argument gives the element type used to read the stored URL array.
 */
class StringListTypeToken extends a_2<List<String>> {}
