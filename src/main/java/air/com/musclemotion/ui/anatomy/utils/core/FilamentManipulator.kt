package air.com.musclemotion.ui.anatomy.utils.core
