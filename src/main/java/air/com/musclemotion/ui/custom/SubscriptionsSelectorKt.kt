package air.com.musclemotion.ui.custom
