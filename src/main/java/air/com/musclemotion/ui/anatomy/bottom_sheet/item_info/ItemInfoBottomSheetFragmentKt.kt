package air.com.musclemotion.ui.anatomy.bottom_sheet.item_info
