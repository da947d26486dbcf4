package screen.liba.utils

private const val TAG = "screenlocker.ui.activity.ad"

abstract class AdImpressionHandler
